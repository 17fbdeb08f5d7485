/*
 * Extends JPush's JCommonService without adding or overriding any behavior.
 */
package com.galretra.technologyart.receive;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {



}
