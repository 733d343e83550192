package callback;

import android.view.View;

/**
 * A click listener that hands the click to a binding's ClickHandler with the id the binding gave
 * it, so one handler serves every clickable view of a layout.
 */
public final class ClickListener implements View.OnClickListener {
    private final ClickHandler handler;
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
