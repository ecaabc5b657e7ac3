package graphics;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.RectangularShape;

/**
 * Parent class for all shapes.
 */
public abstract class Shape
{
    protected java.awt.Shape base;

    Shape(java.awt.Shape base)   {this.base = base;}

    /**
     * Each drawing method works on the given graphics context, not on this shape's own state.
     */
    void draw(Graphics2D g)     {g.draw(base);}
    void fill(Graphics2D g)     {g.fill(base);}
    /**
     * Drawing in the background colour hides the outline; the caller's colour is restored
     * afterwards.
     */
    void erase(Graphics2D g)    {java.awt.Color fore = g.getColor();
        g.setColor(g.getBackground()); g.draw(base); g.setColor(fore);}
    
    /**
     * Like erase, but blanks the whole interior.
     */
    void clear(Graphics2D g)    {java.awt.Color fore = g.getColor();
        g.setColor(g.getBackground()); g.fill(base); g.setColor(fore);}

    /** Checks whether a point is inside the shape
     * @return whether or not the shape contains the point*/
    public boolean contains(Point p)
    {
        // A null point, as from getMouse before any movement, is never inside.
        if (p == null) return false;
        return base.contains(p.toPoint2D());
    }

    /**
     * Returns the x coordinate of the shape
     */
    public int getX() { return (int)Math.round(base.getBounds().getX());}

    /**
     * Returns the y coordinate of the shape
     */
    public int getY() { return (int)Math.round(base.getBounds().getY());}

    /**
     * Returns the width of the shape
     */
    public int getWidth() { return (int)Math.round(base.getBounds().getWidth());}

    /**
     * Returns the height of the shape
     */
    public int getHeight() { return (int)Math.round(base.getBounds().getHeight());}

    /** Returns the center of the shape's bounds.*/
    public Point getCenter()
    {
        // Integer halving rounds down: x 10 and width 5 give a centre of 12.
        int centreX = getX() + getWidth()/2;
        int centreY = getY() + getHeight()/2;
        return new Point(centreX, centreY);
    }

    /**
     * Expands the shape, increasing its width and height by the amounts provided
     * for each respective category. Expands from the center.
     * If called on a non-rectangular shape, does nothing.
     * @param w Amount added to the width of the shape
     * @param h Amount added to the height of the shape
     */
    public void expand(int w, int h)
    {
        // Lines, polygons and other non-rectangular shapes are left unchanged.
        if (base instanceof RectangularShape)
        {
            RectangularShape box = (RectangularShape) base;
            // Growth is split evenly: expanding a 10-wide box at x 20 by 4 gives x 18, width 14.
            double width = box.getWidth() + w, height = box.getHeight() + h;
            double newX = box.getX() - (w/2.0);
            double newY = box.getY() - (h/2.0);
            box.setFrame(newX, newY, width, height);
        }
    }

    /**
     * Shrinks the shape, reducing its width and height by the amounts provided
     * for each respective category. Shrinks from the center.
     * If called on a non-rectangular shape, does nothing.
     * @param w Amount removed from the width of the shape
     * @param h Amount removed from the height of the shape
     */
    public void shrink(int w, int h) {expand(-w, -h);}

    /**
     * Moves the shape the desired distance horizontally and vertically.
     * Supports rectangular shapes and lines.
     * @param x Horizontal distance to move
     * @param y Vertical distance to move
     */
    public void move(int x, int y)
    {
        if (base instanceof RectangularShape)
        {
            // The frame is rebuilt from rounded bounds, so fractional position or size is lost on
            // every move.
            int newX = getX() + x;
            int newY = getY() + y;
            RectangularShape rs = (RectangularShape)base;
            rs.setFrame(newX, newY, getWidth(), getHeight());
        }
        else if (base instanceof Line2D)
        {
            Line2D line = (Line2D)base;
            // Both end points shift by the same amount, keeping length and direction.
            line.setLine(line.getX1() + x, line.getY1() + y,
                    line.getX2() + x, line.getY2() + y);
        }
    }


    @Override
    public boolean equals (Object o)
    {
        // Shapes are equal when their rounded bounds match, whatever their kind; an arc and a
        // rectangle with the same box compare equal.
        if (!(o instanceof Shape)) return false;
        Shape other = (Shape) o;
        if (getX() == other.getX() && getY() == other.getY() &&
            getWidth() == other.getWidth() && getHeight() == other.getHeight())
            return true;
        return false;
    }

    /**
     * Returns the hashcode of this shape.
     * @return the hashcode of this shape.
     */
    @Override
    public int hashCode() {
       return java.util.Objects.hash(getX(), getY(), getWidth(), getHeight());
    }

    @Override
    public String toString()
    {
        StringBuilder str = new StringBuilder();
        str.append("X = ").append(getX())
                .append(", Y = ").append(getY())
                .append(", W = ").append(getWidth())
                .append(", H = ").append(getHeight());
        return str.toString();
    }
}
