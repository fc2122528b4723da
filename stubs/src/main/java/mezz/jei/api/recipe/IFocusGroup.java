// Stand-in for the host (JEI): a plain replacement, not the real class.
package mezz.jei.api.recipe;

/** What the player looks up (nothing, in the stand-in). */
public interface IFocusGroup {
    IFocusGroup EMPTY = new IFocusGroup() {};
}
