// Stand-in for the cocos2d-x engine's activity: its content view is mFrameLayout, where the engine's view would sit.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
	protected FrameLayout mFrameLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxHelper.init(this);
		// Unlike the engine, adds no GL view.
		mFrameLayout = new FrameLayout(this);
		setContentView(mFrameLayout);
	}
}
