/*
 * Immutable value of thirteen boolean flags about playback, connection, screen and user status
 * that ad code reads. Two constructors fill it: one takes every flag and one takes only
 * tvConnection. equals and hashCode both walk all thirteen flags in the full constructor's order,
 * and toString prints each as name=value.
 */
package app.ads;

import com.google.android.gms.internal.ads.ts;

public final class AdUiState {
   public final boolean activePlayback;
   public final boolean casting;
   public final boolean downloadProgress;
   public final boolean fileTransfer;
   public final boolean musicPlaying;
   public final boolean photoSliderFullScreen;
   public final boolean playerScreen;
   public final boolean premiumUser;
   public final boolean qrScanning;
   public final boolean removeAdsUser;
   public final boolean remoteControl;
   public final boolean streaming;
   public final boolean tvConnection;

   // Bit 4 of the mask makes tvConnection fall back to its default.
   public AdUiState(boolean tvConnection, int mask) {
      // Every flag except tvConnection is false. tvConnection keeps the argument only when mask
      // has the bit of value 4 clear: mask 0 with true gives true, but mask 5 with true gives
      // false, since 5 & 4 is 4.
      this(false, false, (mask & 4) != 0 ? false : tvConnection, false, false, false, false, false, false, false, false, false, false);
   }

   /**
    * Parameter order differs from the field declaration order, so callers must pass the thirteen
    * values in exactly this sequence. A swapped pair still compiles, because every parameter is
    * boolean.
    */
   public AdUiState(boolean activePlayback, boolean streaming, boolean tvConnection, boolean remoteControl, boolean qrScanning, boolean downloadProgress, boolean casting, boolean fileTransfer, boolean playerScreen, boolean photoSliderFullScreen, boolean musicPlaying, boolean premiumUser, boolean removeAdsUser) {
      this.activePlayback = activePlayback;
      this.streaming = streaming;
      this.tvConnection = tvConnection;
      this.remoteControl = remoteControl;
      this.qrScanning = qrScanning;
      this.downloadProgress = downloadProgress;
      this.casting = casting;
      this.fileTransfer = fileTransfer;
      this.playerScreen = playerScreen;
      this.photoSliderFullScreen = photoSliderFullScreen;
      this.musicPlaying = musicPlaying;
      this.premiumUser = premiumUser;
      this.removeAdsUser = removeAdsUser;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity is checked first. A null or non-AdUiState argument fails the instanceof test and
      // yields false; otherwise the first flag that differs ends the comparison.
      if (this == other) {
         return true;
      } else if (!(other instanceof AdUiState)) {
         return false;
      } else {
         AdUiState state = (AdUiState)other;
         if (this.activePlayback != state.activePlayback) {
            return false;
         } else if (this.streaming != state.streaming) {
            return false;
         } else if (this.tvConnection != state.tvConnection) {
            return false;
         } else if (this.remoteControl != state.remoteControl) {
            return false;
         } else if (this.qrScanning != state.qrScanning) {
            return false;
         } else if (this.downloadProgress != state.downloadProgress) {
            return false;
         } else if (this.casting != state.casting) {
            return false;
         } else if (this.fileTransfer != state.fileTransfer) {
            return false;
         } else if (this.playerScreen != state.playerScreen) {
            return false;
         } else if (this.photoSliderFullScreen != state.photoSliderFullScreen) {
            return false;
         } else if (this.musicPlaying != state.musicPlaying) {
            return false;
         } else if (this.premiumUser != state.premiumUser) {
            return false;
         } else {
            return this.removeAdsUser == state.removeAdsUser;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Seeds with activePlayback's Boolean.hashCode times 31, passes that through ts.g with 31
      // and each following flag in turn, then adds removeAdsUser's hash. It reads the same
      // thirteen flags that equals compares.
      return Boolean.hashCode(this.removeAdsUser) + ts.g(ts.g(ts.g(ts.g(ts.g(ts.g(ts.g(ts.g(ts.g(ts.g(ts.g(Boolean.hashCode(this.activePlayback) * 31, 31, this.streaming), 31, this.tvConnection), 31, this.remoteControl), 31, this.qrScanning), 31, this.downloadProgress), 31, this.casting), 31, this.fileTransfer), 31, this.playerScreen), 31, this.photoSliderFullScreen), 31, this.musicPlaying), 31, this.premiumUser);
   }

   @Override
   public final String toString() {
      // Output is the fixed prefix followed by activePlayback=false, streaming=true and so on
      // through removeAdsUser=false, with the flags in constructor order and a closing
      // parenthesis.
      StringBuilder builder = new StringBuilder("VyoraAdUiState(activePlayback=");
      builder.append(this.activePlayback);
      builder.append(", streaming=");
      builder.append(this.streaming);
      builder.append(", tvConnection=");
      builder.append(this.tvConnection);
      builder.append(", remoteControl=");
      builder.append(this.remoteControl);
      builder.append(", qrScanning=");
      builder.append(this.qrScanning);
      builder.append(", downloadProgress=");
      builder.append(this.downloadProgress);
      builder.append(", casting=");
      builder.append(this.casting);
      builder.append(", fileTransfer=");
      builder.append(this.fileTransfer);
      builder.append(", playerScreen=");
      builder.append(this.playerScreen);
      builder.append(", photoSliderFullScreen=");
      builder.append(this.photoSliderFullScreen);
      builder.append(", musicPlaying=");
      builder.append(this.musicPlaying);
      builder.append(", premiumUser=");
      builder.append(this.premiumUser);
      builder.append(", removeAdsUser=");
      builder.append(this.removeAdsUser);
      builder.append(')');
      return builder.toString();
   }
}
