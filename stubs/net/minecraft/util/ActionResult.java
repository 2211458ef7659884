// Stand-in for Minecraft's ActionResult: holds only the members this mod calls.
package net.minecraft.util;

public class ActionResult<T> {
    private final T result;

    /** The type says whether the use went through; only the stack left is kept here. */
    public ActionResult(EnumActionResult type, T result) {
        this.result = result;
    }

    public T func_188398_b() {
        return result;
    }
}
