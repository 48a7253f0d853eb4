/*
 * Startup activity that shows the article layout, then passes itself as the context to the key,
 * stats, payment and database helpers, calling each once per onCreate in the order written.
 */
package com.bravevex.appcenter;

import android.app.Activity;
import android.os.Bundle;

import com.cp.miaosha_gaokaoenglish.R;
import com.cp.miaosha_gaokaoenglish.Sqlite.DataBaseManager;
import com.bravevex.appcenter.paymentsystem.AppPayClient;
import com.bravevex.appcenter.statsystem.StatClient;
import com.bravevex.appcenter.utility.DeviceKeyGenerator;

public class Main extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run first, since Android throws if an Activity subclass skips the super call.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.article);

		DeviceKeyGenerator.BuilderKey(this);
		StatClient.StartClient(this);// 默认统计机制
		StatClient.onCreate(this);

		AppPayClient.StartClient(this);// 支付系统初始化

		DataBaseManager.initDataBase(this);

	}

}
