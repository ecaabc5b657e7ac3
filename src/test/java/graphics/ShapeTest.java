/*
 * Unit tests for the shape classes, each building ellipses or arcs from a box and checking that
 * text, centre, containment, resizing, moving and equality all follow from that box.
 */
package graphics;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ShapeTest
{
    @Test
    public void geometryComesFromTheBox()
    {
        Ellipse e = new Ellipse(10, 20, 30, 40);
        Arc arc = new Arc(e, 0, 90);
        assertEquals("X = 10, Y = 20, W = 30, H = 40", e.toString());
        assertEquals(e.toString(), arc.toString());
        assertEquals(new Point(25, 40).toPoint2D(), e.getCenter().toPoint2D());
        // The expected centre 12, 42 is 10 + 5/2 and 40 + 5/2 with each half rounded down to 2, so
        // odd sizes put the centre left of and above the true middle.
        assertEquals(new Point(12, 42).toPoint2D(), new Ellipse(10, 40, 5, 5).getCenter().toPoint2D());
    }

    @Test
    public void containsOnlyPointsInsideTheOutline()
    {
        Ellipse e = new Ellipse(10, 20, 30, 40);
        assertTrue(e.contains(e.getCenter()));
        // This point lies inside the box but outside the curved outline near its corner, so the
        // test expects false.
        assertFalse(e.contains(new Point(11, 21)));
        // A null point has to give false rather than throw.
        assertFalse(e.contains(null));
    }

    @Test
    public void expandShrinkAndMoveKeepTheCentreOrSize()
    {
        Ellipse e = new Ellipse(20, 30, 10, 10);
        // The corner moves back by half of each amount, 20 - 2 = 18 and 30 - 3 = 27, so the centre
        // stays at 25, 35.
        e.expand(4, 6);
        assertEquals("X = 18, Y = 27, W = 14, H = 16", e.toString());
        e.shrink(4, 6);
        assertEquals("X = 20, Y = 30, W = 10, H = 10", e.toString());
        e.move(5, -3);
        assertEquals("X = 25, Y = 27, W = 10, H = 10", e.toString());
    }

    @Test
    public void equalShapesHaveEqualBoundsAndHashCodes()
    {
        Ellipse e = new Ellipse(0, 0, 100, 100);
        // A full 360 degree arc over the same box is expected to equal the plain ellipse.
        Arc whole = new Arc(new Ellipse(0, 0, 100, 100), 0, 360);
        assertEquals(e, whole);
        assertNotEquals(e, new Ellipse(0, 0, 100, 99));
        assertNotEquals(e, "X = 0, Y = 0, W = 100, H = 100");
        assertEquals(e.hashCode(), whole.hashCode());
        Set<Shape> set = new HashSet<>();
        set.add(whole);
        assertTrue(set.contains(e));
    }
}
