package unnamed;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

/** The answer of an Alipay authorisation. */
public interface AlipayAuthListener {
    void onSuccess(AlipayAuthBean bean);

    void onCancel();

    void onError(String message);
}
