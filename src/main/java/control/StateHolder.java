/*
 * Holds one active flag, false by default, which setActive overwrites.
 */
package control;

public class StateHolder {
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
