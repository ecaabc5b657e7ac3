package graphics;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

/**
 * A location on the window, in whole pixels.
 */
public class Point
{
    private int x;
    private int y;

    /**
     * Coordinates are not range-checked; Window reports (-1, -1) before any press.
     */
    public Point(int x, int y)  {this.x = x; this.y = y;}

    /** Returns the same location as a java.awt.geom.Point2D.*/
    public Point2D toPoint2D()  {return new Point2D.Double(x, y);}

    /**
     * Marks this one pixel in the context's current colour.
     */
    void draw(Graphics2D g)     {g.fillRect(x, y, 1, 1);}
}
