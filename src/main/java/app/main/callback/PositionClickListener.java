/*
 * Click listener holding a list position fixed at construction, forwarding it with the clicked
 * view to a ClickCallback on each click.
 */
package app.main.callback;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

	final ClickCallback callback;
	final int position;

	public PositionClickListener(ClickCallback callback, int position) {
		this.callback = callback;
		this.position = position;
	}


	@Override
	public void onClick(View view) {
		callback._internalCallbackOnClick(position, view);
	}


	public interface ClickCallback {
		void _internalCallbackOnClick(int position, View view);
	}

}
