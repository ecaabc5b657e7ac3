/*
 * Tests for Window, each run against a fresh 200 by 150 window whose panel is reached by
 * reflection. Drawing is checked by reading pixels back from the image the panel holds, and the
 * mouse is checked by dispatching made-up events straight to the panel.
 */
package graphics;

import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

/**
 * Runs under a display (Xvfb on CI); what was drawn is read back from DWPanel's off-screen image.
 */
public class WindowTest
{
    static final Color RED = new Color(255, 0, 0), GREEN = new Color(0, 255, 0);
    Window window;
    DWPanel panel;

    @Before
    public void open() throws Exception
    {
        window = new Window(200, 150);
        panel = panelOf(window);
    }

    static DWPanel panelOf(Window w) throws Exception
    {
        // The name has to match Window's field; if it is renamed, getDeclaredField throws and
        // every test fails in setup.
        Field f = Window.class.getDeclaredField("canvas");
        f.setAccessible(true);
        return (DWPanel) f.get(w);
    }

    /**
     * getRGB returns packed ARGB, which is why the tests compare it against Color.getRGB() rather
     * than against Color objects.
     */
    int pixel(int x, int y)   {return ((BufferedImage) panel.canvas).getRGB(x, y);}

    @Test
    public void drawingAreaIsTheSizeAsked() throws Exception
    {
        DWPanel standard = panelOf(new Window());
        // Waiting for an empty task on the event thread lets the events queued before it run, so
        // the panels have been laid out before their sizes are read.
        SwingUtilities.invokeAndWait(() -> {});
        assertEquals(200, panel.getWidth());
        assertEquals(150, panel.getHeight());
        assertEquals(500, standard.getWidth());
        assertEquals(400, standard.getHeight());
    }

    @Test
    public void ellipseIsDrawnFilledErasedAndCleared()
    {
        Ellipse e = new Ellipse(10, 10, 100, 100);
        window.setForeground(RED);
        window.setBackground(GREEN);
        window.draw(e);
        assertEquals(RED.getRGB(), pixel(10, 60));
        // draw traces only the outline, and setBackground on its own does not repaint, so the
        // centre keeps the initial white.
        assertEquals(Color.WHITE.getRGB(), pixel(60, 60));
        window.fill(e);
        assertEquals(RED.getRGB(), pixel(60, 60));
        window.erase(e);
        // erase paints the outline in the background colour but leaves the red fill inside it;
        // clear then fills the whole ellipse with the background.
        assertEquals(GREEN.getRGB(), pixel(10, 60));
        assertEquals(RED.getRGB(), pixel(60, 60));
        window.clear(e);
        assertEquals(GREEN.getRGB(), pixel(60, 60));
    }

    @Test
    public void arcTracesOnlyItsPartOfTheEllipse()
    {
        window.draw(new Arc(new Ellipse(10, 10, 100, 100), 0, 180));
        // With start 0 and extent 180 the top of the circle, at 60, 10, is traced, while the
        // bottom, at 60, 110, stays white.
        assertEquals(Color.BLACK.getRGB(), pixel(60, 10));
        assertEquals(Color.WHITE.getRGB(), pixel(60, 110));
        window.draw(new Arc(new Ellipse(200, 10, 100, 100), 90, 180));
        assertEquals(Color.BLACK.getRGB(), pixel(200, 60));
        assertEquals(Color.WHITE.getRGB(), pixel(250, 110));
    }

    @Test
    public void pointMarksOnePixelAndTextIsWritten()
    {
        window.draw(new Point(3, 4));
        assertEquals(Color.BLACK.getRGB(), pixel(3, 4));
        assertEquals(Color.WHITE.getRGB(), pixel(4, 4));
        window.write("Hello", 20, 100);
        int marked = 0;
        // More than 10 black pixels in the 50 by 20 area above y = 100 is taken as proof that the
        // text was drawn there.
        for (int x = 20; x < 70; x++)
            for (int y = 80; y < 100; y++)
                if (pixel(x, y) == Color.BLACK.getRGB()) marked++;
        assertTrue(marked > 10);
        assertEquals(Color.WHITE.getRGB(), pixel(20, 110));
    }

    @Test
    public void coloursAreSetAndReadAsCopies()
    {
        assertEquals(Color.BLACK, window.getForeground());
        assertEquals(Color.WHITE, window.getBackground());
        window.setForeground(RED);
        window.setBackground(GREEN);
        assertEquals(RED, window.getForeground());
        // The getter hands back an equal but separate object.
        assertNotSame(RED, window.getForeground());
        assertEquals(GREEN, window.getBackground());
        assertNotSame(GREEN, window.getBackground());
    }

    /**
     * Counts the pixels within 2 of the shape's box that are neither black nor white, which are
     * the blended edge tones left by anti-aliasing.
     */
    int blended(Shape s)
    {
        window.draw(s);
        int count = 0;
        for (int x = s.getX() - 2; x < s.getX() + s.getWidth() + 2; x++)
            for (int y = s.getY() - 2; y < s.getY() + s.getHeight() + 2; y++)
                if (pixel(x, y) != Color.BLACK.getRGB() && pixel(x, y) != Color.WHITE.getRGB()) count++;
        return count;
    }

    @Test
    public void antiAliasingBlendsEdgesOnlyWhenOn()
    {
        window.setAntiAliasing(true);
        assertTrue(blended(new Ellipse(10, 10, 50, 50)) > 0);
        window.setAntiAliasing(false);
        // The second ellipse sits apart from the first, so blended pixels left by the first cannot
        // be counted here.
        assertEquals(0, blended(new Ellipse(100, 10, 50, 50)));
    }

    void send(int id, int x, int y, int modifiers)
    {
        // dispatchEvent runs the panel's listeners on the calling thread, so the window's mouse
        // state can be asserted right after send returns.
        panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), modifiers, x, y, 1, false,
                MouseEvent.BUTTON1));
    }

    @Test
    public void mouseIsTrackedThroughPressDragAndRelease()
    {
        assertNull(window.getMouse());
        // Before any press, getMouse gives null and getMousePress gives -1, -1.
        assertEquals(new Point(-1, -1).toPoint2D(), window.getMousePress().toPoint2D());
        assertFalse(window.isPressed());
        send(MouseEvent.MOUSE_PRESSED, 30, 40, MouseEvent.BUTTON1_DOWN_MASK);
        send(MouseEvent.MOUSE_DRAGGED, 50, 60, MouseEvent.BUTTON1_DOWN_MASK);
        assertTrue(window.isPressed());
        assertEquals(new Point(30, 40).toPoint2D(), window.getMousePress().toPoint2D());
        assertEquals(new Point(50, 60).toPoint2D(), window.getMouse().toPoint2D());
        send(MouseEvent.MOUSE_RELEASED, 50, 60, 0);
        assertFalse(window.isPressed());
        send(MouseEvent.MOUSE_MOVED, 70, 80, 0);
        assertEquals(new Point(70, 80).toPoint2D(), window.getMouse().toPoint2D());
        // Moving with the button released updates getMouse, but the press position stays at the
        // last press.
        assertEquals(new Point(30, 40).toPoint2D(), window.getMousePress().toPoint2D());
    }
}
