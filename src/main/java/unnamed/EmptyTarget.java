/*
 * Gives Glide a Target that accepts every callback and does nothing with it, so a load can be
 * aimed somewhere without a view or any result handling.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class EmptyTarget implements Target {
   @Override // com.bumptech.glide.request.target.Target
   @Nullable
   public Request getRequest() {
      // No request is ever stored, because setRequest discards its argument, so this always
      // reports none.
      return null;
   }

   @Override // com.bumptech.glide.manager.LifecycleListener
   public void onDestroy() {
   }

   @Override // com.bumptech.glide.manager.LifecycleListener
   public void onStart() {
   }

   @Override // com.bumptech.glide.manager.LifecycleListener
   public void onStop() {
   }

   @Override // com.bumptech.glide.request.target.Target
   public void onLoadCleared(@Nullable Drawable drawable) {
   }

   @Override // com.bumptech.glide.request.target.Target
   public void onLoadFailed(@Nullable Drawable drawable) {
   }

   @Override // com.bumptech.glide.request.target.Target
   public void onLoadStarted(@Nullable Drawable drawable) {
   }

   /**
    * The callback is never invoked, so no size is ever delivered from this target to a request
    * waiting on one.
    */
   @Override // com.bumptech.glide.request.target.Target
   public void getSize(@NonNull SizeReadyCallback sizeReadyCallback) {
   }

   @Override // com.bumptech.glide.request.target.Target
   public void removeCallback(@NonNull SizeReadyCallback sizeReadyCallback) {
   }

   /**
    * The loaded resource and its transition are dropped here.
    */
   @Override // com.bumptech.glide.request.target.Target
   public void onResourceReady(@NonNull Object obj, @Nullable Transition transition) {
   }

   @Override // com.bumptech.glide.request.target.Target
   public void setRequest(@Nullable Request request) {
   }
}
