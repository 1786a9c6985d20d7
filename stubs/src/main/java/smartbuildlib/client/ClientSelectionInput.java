// Replacement for the selection library's ClientSelectionInput: whether this client's player is selecting now.
package smartbuildlib.client;

public class ClientSelectionInput {
    private static boolean selectionActive;

    public static boolean isSelectionActive() {
        return selectionActive;
    }

    public static void setSelectionActive(boolean active) {
        selectionActive = active;
    }
}
