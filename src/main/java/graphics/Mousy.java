package graphics;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Tracks where the mouse is.
 */
class Mousy extends MouseAdapter implements MouseListener, MouseMotionListener
{
    volatile boolean isPressed = false;
    int clickedX;
    int clickedY;
    volatile int pressedX = -1;
    volatile int pressedY = -1;

    volatile MouseEvent mEvent;
    /**
     * Minus one in each coordinate means no click yet.
     */
    Mousy()     {clickedX = -1; clickedY = -1; mEvent = null;}

    /**
     * Returns a point representing the current location of the mouse. It must
     * be over the window in order to work. If it hasn't been over the window
     * yet, it will return null.
     * @return Point representing where the mouse is.
     */
    public Point getMouse()
    {
        // No event has arrived until the mouse first enters or moves over the panel.
        if (mEvent == null) return null;
        return new Point(mEvent.getX(), mEvent.getY());
    }

    /**
     * Returns a point representing the location of the mouse when it was last
     * pressed. If that hasn't happened yet, it will return (-1, -1)
     * @return Point representing where the mouse was pressed.
     */
    public Point getMousePress() {return new Point(pressedX, pressedY);}

    /**
     * Reports whether or not the mouse is currently pressed.
     * @return A boolean that is true when the mouse button is down.
     */
    public boolean isPressed() {return isPressed;}
    

    @Override
    public void mousePressed(MouseEvent e)
    {pressedX = e.getX(); pressedY = e.getY(); isPressed = true; mEvent = e;}
    @Override
    public void mouseReleased(MouseEvent e)
    {isPressed = false; mEvent = e;}
    @Override
    public void mouseMoved(MouseEvent e)    {mEvent = e;}
    @Override
    public void mouseDragged(MouseEvent e)  {mEvent = e;}
}
