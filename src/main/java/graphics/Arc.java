/*
 * Makes an open arc over an ellipse's bounding box.
 */
package graphics;

import java.awt.geom.Arc2D;

public class Arc extends Shape
{
    /**
     * Extent is end minus start in degrees, so 30 to 90 sweeps 60.
     */
    public Arc(Ellipse e, int start, int end)
    {super(new Arc2D.Double(e.getX(), e.getY(), e.getWidth(), e.getHeight(),
                                start, end - start, Arc2D.OPEN));}

}
