package graphics;

/**
 * A colour for drawing; being a java.awt.Color, Swing takes it as it is.
 */
public class Color extends java.awt.Color
{
    /**
     * java.awt.Color is Serializable.
     */
    static final long serialVersionUID = 0;

    /**
     * Each component runs 0 to 255; java.awt.Color throws otherwise.
     */
    public Color(int r, int g, int b)   {super(r, g, b);}

    /** A copy of the given colour, alpha included.*/
    public Color(java.awt.Color c)      {super(c.getRGB(), true);}
}
