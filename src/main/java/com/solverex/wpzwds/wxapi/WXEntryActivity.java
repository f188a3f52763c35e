/*
 * Subclasses the basis library's entry activity unchanged, making it available under this package.
 */
package com.solverex.wpzwds.wxapi;

public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {

}
