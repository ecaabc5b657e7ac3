package graphics;

import java.awt.geom.Ellipse2D;

/**
 * An ellipse filling the box given by its top-left corner, width and height.
 */
public class Ellipse extends Shape
{
    /**
     * (x, y) is the box's top-left corner, not the centre.
     */
    public Ellipse(int x, int y, int width, int height)
    {super(new Ellipse2D.Double(x, y, width, height));}
}
