// Stand-in for the Alipay SDK's PayTask: not served by the registry and a billing service; this
// stand-in takes no payment and answers "6001" (not paid) at once.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付宝支付不可用（替身，未支付）");
        return result;
    }
}
