// Stand-in for the host (JEI): a plain replacement, not the real class.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
    int getWidth();
    int getHeight();
}
