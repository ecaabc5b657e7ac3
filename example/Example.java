import graphics.*;

/**
 * Shows the library in use: an ellipse and a filled arc, a line of text, then points left
 * wherever the mouse is dragged; a press inside the ellipse fills it in green. Closing the
 * window ends it.
 */
public class Example
{
    public static void main(String[] args)
    {
        Window window = new Window();
        Ellipse ellipse = new Ellipse(40, 60, 200, 120);
        window.setForeground(new Color(0, 0, 200));
        window.draw(ellipse);
        window.setForeground(new Color(200, 0, 0));
        window.fill(new Arc(new Ellipse(280, 60, 160, 160), 0, 180));
        window.setForeground(new Color(0, 0, 0));
        window.write("Drag to draw points; press inside the ellipse to fill it.", 40, 300);

        // Remembers the previous pass so the ellipse is filled once per press, not on every pass
        // while the button is held.
        boolean wasPressed = false;
        while (true)
        {
            boolean pressed = window.isPressed();
            // Tests where the press began, so dragging into the ellipse does not fill it.
            if (pressed && !wasPressed && ellipse.contains(window.getMousePress()))
            {
                window.setForeground(new Color(0, 160, 0));
                window.fill(ellipse);
                window.setForeground(new Color(0, 0, 0));
            }
            // Marks the mouse position on every pass while pressed, leaving a trail.
            if (pressed) window.draw(window.getMouse());
            wasPressed = pressed;
        }
    }
}
