package unnamed;

/** A social sign-in callback whose steps do nothing unless overridden; a loaded profile arrives as onSuccess. */
public class LoginAdapter implements AdLoadCallback {

    @Override
    public void onLoaded(UserInfo2 result) {
        onSuccess(result);
    }

    public void onSuccess(UserInfo2 userInfo) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(String message) {
    }
}
