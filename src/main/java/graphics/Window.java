package graphics;

import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.JFrame;

public class Window
{
    private JFrame frame;
    private DWPanel canvas;
    private Graphics2D graphics;
    private Mousy mouse;
    private boolean debug = true;

    public Window(int x, int y)
    {
        frame = new JFrame();
        // Packing makes the frame displayable so its border insets are known.
        frame.pack();
        Insets insets = frame.getInsets();

        // Insets are added so the drawable area, not the outer frame, is x by y.
        frame.setSize(x + insets.left + insets.right, y +
                insets.top + insets.bottom);
        mouse = new Mousy();
        canvas = new DWPanel(mouse);
        frame.setContentPane(canvas);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setForeground(new Color(0, 0, 0));
        frame.setBackground(new Color(255, 255, 255));
        // Preferred sizing is not set; the panel is sized to the requested area.
        canvas.setSize(x, y);
        frame.setVisible(true);
    }

    private Graphics2D getGraphics()
    {
        // The graphics context is fetched once and reused, so colour, background and hints set on
        // it persist.
        if (graphics == null)
        {
            // the off-screen image only exists after the first paint
            Graphics2D g = canvas.getImageGraphics();
            int count = 0;
            // Repaints and polls every 20 ms until the first paint has created the image; this
            // blocks for as long as that takes.
            while (g == null)
            {
                count++;
                canvas.repaint();
                try{Thread.sleep(20);}catch(Exception e){}
                g = canvas.getImageGraphics();
            }
            graphics = g;
            if (debug && count > 0) System.out.println("count = " + count);
        }
        return graphics;
    }

    public Window()     {this(500, 400);}

    public void draw(Shape shape)
    {
        shape.draw(getGraphics());
        // Shapes are drawn on the off-screen image; the repaint copies it to the screen.
        canvas.repaint();
    }

    public void draw(Point point)
    {
        point.draw(getGraphics());
        canvas.repaint();
    }

    public void fill(Shape shape)
    {
        shape.fill(getGraphics());
        canvas.repaint();
    }

    public void erase(Shape shape)
    {
        shape.erase(getGraphics());
        canvas.repaint();
    }

    public void clear(Shape shape)
    {
        shape.clear(getGraphics());
        canvas.repaint();
    }

    public void write(String s, int x, int y)
    {
        getGraphics().drawString(s, x, y);
        canvas.repaint();
    }

    public void setForeground(Color c) { getGraphics().setColor(c); }

    /**
     * A fresh copy, so changing it does not alter the current colour.
     */
    public Color getForeground() { return new Color(getGraphics().getColor()); }

    public void setBackground(Color c) { getGraphics().setBackground(c); }

    public Color getBackground() { return new Color(getGraphics().getBackground());}

    /**
     * Returns whether or not the mouse is currently pressed. It will also pause
     * the thread briefly.
     * @return Whether or not the mouse button is currently down.
     */
    public boolean isPressed()
    {
        boolean pressed = mouse.isPressed();
        try{
            // Short pause while pressed keeps dragging responsive; the longer one slows idle
            // polling loops.
            if (pressed) Thread.sleep(5);
            else Thread.sleep(80);
        } catch(Exception e){}
        return pressed;
    }

    /**
     * Returns where the mouse is currently pointed, or null for if it hasn't
     * been over the window yet.
     * @return Point representing the mouse's location
     */
    public Point getMouse()
    {
        return mouse.getMouse();
    }

    /**
     * Returns the location of the mouse when it was last pressed.
     * @return Point representing where the last mouse press happened.
     */
    public Point getMousePress()
    {
        return mouse.getMousePress();
    }

    public void setAntiAliasing(boolean alias) {
        Object hint = alias ? RenderingHints.VALUE_ANTIALIAS_ON :
                RenderingHints.VALUE_ANTIALIAS_OFF;
        getGraphics().setRenderingHint(RenderingHints.KEY_ANTIALIASING, hint);
    }
}
