// Stand-in for the Google Mobile Ads SDK's banner view: a plain view of the ad size that reports its load to the listener.
package f1;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class i_2 extends View {
	private int widthPixels;
	private int heightPixels;
	private String adUnitId;
	private d_2 listener;

	public i_2(Context context) {
		super(context);
		setBackgroundColor(Color.DKGRAY);
	}

	public void setAdSize(h_2 size) {
		// May be called again here; the SDK's AdView accepts its ad size only once.
		float density = getResources().getDisplayMetrics().density;
		widthPixels = Math.round(size.width * density);
		heightPixels = Math.round(size.height * density);
		requestLayout();
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(d_2 listener) {
		this.listener = listener;
	}

	public void b(g_2 request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener == null) return;
			if (adUnitId == null || adUnitId.isEmpty()) listener.g(new m_2("Invalid ad unit id"));
			else listener.l();
		});
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(resolveSize(widthPixels, widthMeasureSpec), resolveSize(heightPixels, heightMeasureSpec));
	}
}
