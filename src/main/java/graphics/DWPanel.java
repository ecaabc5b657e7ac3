package graphics;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.JPanel;

/**
 * The canvas of the window class. Draws into an off-screen image that is
 * copied onto the panel whenever it is painted.
 */

class DWPanel extends JPanel
{
    static final long serialVersionUID = 0;
    //saves the picture being displayed in case it is redrawn.
    Image canvas = null;

    /**
     * Registers the one tracker for both press/release and movement events.
     */
    public DWPanel (Mousy m)
    {
        addMouseListener(m);
        addMouseMotionListener(m);
        addNotify();
    }

    public Graphics2D getImageGraphics()
    {if (canvas == null) return null; return (Graphics2D) canvas.getGraphics();}

    /**
     * Paints the panel, called automatically when the frame is updated.
     */
    @Override
    public void paintComponent(Graphics g)
    {
        // Clears the panel first, so stale pixels never show around the image.
        super.paintComponent(g);
        // The image is made lazily on the first paint, when the panel can create it; until then
        // drawing has no target.
        if (canvas == null)
        {
            Dimension size = Toolkit.getDefaultToolkit().getScreenSize();
            // Sized to the whole screen so the image never needs resizing when the frame grows.
            canvas = createImage(size.width, size.height);
        }

        g.drawImage (canvas, 0, 0, null);
    }
}
