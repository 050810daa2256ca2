/*
 * Empty subclass of JPush's JCommonService, adding no behaviour.
 */
package com.android.entoy.seller.service;

import cn.jpush.android.service.JCommonService;

public class JGService extends JCommonService {
}
