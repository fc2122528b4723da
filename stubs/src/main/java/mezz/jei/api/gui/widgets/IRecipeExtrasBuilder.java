// Stand-in for the host (JEI): a plain replacement, not the real class.
package mezz.jei.api.gui.widgets;

public interface IRecipeExtrasBuilder {
    IPlaceable addRecipePlusSign();
    IPlaceable addAnimatedRecipeArrow(int ticksPerCycle);

    interface IPlaceable {
        IPlaceable setPosition(int x, int y);
    }
}
