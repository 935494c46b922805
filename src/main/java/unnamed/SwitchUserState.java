/*
 * Immutable holder of two TextStyleHolder2 statuses, a Quick Connect flag and result, a user list,
 * a login attempt count, and a server version with its support level. copy builds a changed
 * instance, using a bitmask to choose between old and new values. equals, hashCode and toString
 * cover all eight fields.
 */
package unnamed;

import java.util.List;

import org.jellyfin.sdk.model.api.QuickConnectResult;

public final class SwitchUserState {
   public final TextStyleHolder2 loading;
   public final boolean quickConnectEnabled;
   public final QuickConnectResult quickConnectStatus;
   public final List users;
   public final TextStyleHolder2 switchUserState;
   public final int loginAttempts;
   public final ServerVersion serverVersion;
   public final VersionSupport serverVersionSupported;

   /**
    * Defaults: both statuses are IdleHolder.INSTANCE, Quick Connect is off with no status, users
    * is EmptyItems.INSTANCE, attempts are zero, there is no server version, and support is
    * VersionSupport.UNKNOWN.
    */
   public SwitchUserState() {
      this(IdleHolder.INSTANCE, false, (QuickConnectResult)null, (List)EmptyItems.INSTANCE, IdleHolder.INSTANCE, 0, (ServerVersion)null, VersionSupport.UNKNOWN);
   }

   public SwitchUserState(TextStyleHolder2 loading, boolean quickConnectEnabled, QuickConnectResult quickConnectStatus, List users, TextStyleHolder2 switchUserState, int loginAttempts, ServerVersion serverVersion, VersionSupport serverVersionSupported) {
      this.loading = loading;
      this.quickConnectEnabled = quickConnectEnabled;
      this.quickConnectStatus = quickConnectStatus;
      this.users = users;
      this.switchUserState = switchUserState;
      this.loginAttempts = loginAttempts;
      this.serverVersion = serverVersion;
      this.serverVersionSupported = serverVersionSupported;
   }

   /**
    * Each mask bit keeps the old field when set and takes the matching argument when clear, in
    * field order from bit 1 (loading) to bit 128 (serverVersionSupported). For example, mask 223
    * replaces only loginAttempts, since bit 32 is the only clear one.
    */
   public static SwitchUserState copy(SwitchUserState state, TextStyleHolder2 newLoading, boolean newQuickConnectEnabled, QuickConnectResult newQuickConnectStatus, List users, TextStyleHolder2 switchUserState, int newLoginAttempts, ServerVersion newServerVersion, VersionSupport newServerVersionSupported, int mask) {
      TextStyleHolder2 loading = (mask & 1) != 0 ? state.loading : newLoading;
      boolean quickConnectEnabled = (mask & 2) != 0 ? state.quickConnectEnabled : newQuickConnectEnabled;
      QuickConnectResult quickConnectStatus = (mask & 4) != 0 ? state.quickConnectStatus : newQuickConnectStatus;
      List list = (mask & 8) != 0 ? state.users : users;
      switchUserState = (mask & 16) != 0 ? state.switchUserState : switchUserState;
      int loginAttempts = (mask & 32) != 0 ? state.loginAttempts : newLoginAttempts;
      ServerVersion serverVersion = (mask & 64) != 0 ? state.serverVersion : newServerVersion;
      VersionSupport serverVersionSupported = (mask & 128) != 0 ? state.serverVersionSupported : newServerVersionSupported;

      // getClass on null throws NullPointerException, so state, loading, users, switchUserState
      // and serverVersionSupported must be non-null after merging, while quickConnectStatus and
      // serverVersion may be null.
      state.getClass();
      loading.getClass();
      list.getClass();
      switchUserState.getClass();
      serverVersionSupported.getClass();
      return new SwitchUserState(loading, quickConnectEnabled, quickConnectStatus, list, switchUserState, loginAttempts, serverVersion, serverVersionSupported);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SwitchUserState)) {
         return false;
      } else {
         SwitchUserState state = (SwitchUserState)other;
         if (!EqualsKt.areEqual(this.loading, state.loading)) {
            return false;
         } else if (this.quickConnectEnabled != state.quickConnectEnabled) {
            return false;
         } else if (!EqualsKt.areEqual(this.quickConnectStatus, state.quickConnectStatus)) {
            return false;
         } else if (!EqualsKt.areEqual(this.users, state.users)) {
            return false;
         } else if (!EqualsKt.areEqual(this.switchUserState, state.switchUserState)) {
            return false;
         } else if (this.loginAttempts != state.loginAttempts) {
            return false;
         } else if (!EqualsKt.areEqual(this.serverVersion, state.serverVersion)) {
            return false;
         } else {
            // serverVersionSupported is compared with ==, and the other object fields through
            // EqualsKt.areEqual.
            return this.serverVersionSupported == state.serverVersionSupported;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Builds the hash as a chain of multiply-by-31 steps in field order, using 1231 and 1237 for
      // the flag as Boolean.hashCode does, and 0 for either nullable field when it is null.
      int result = (this.loading.hashCode() * 31 + (this.quickConnectEnabled ? 1231 : 1237)) * 31;
      QuickConnectResult status = this.quickConnectStatus;
      result = (result + (status == null ? 0 : status.hashCode())) * 31;
      result = IntHash.mix(this.users, result, 31);
      result = ((this.switchUserState.hashCode() + result) * 31 + this.loginAttempts) * 31;
      ServerVersion version = this.serverVersion;
      result = (result + (version != null ? version.hashCode() : 0)) * 31;
      return this.serverVersionSupported.hashCode() + result;
   }

   @Override
   public final String toString() {
      TextStyleHolder2 loading = this.loading;
      boolean quickConnectEnabled = this.quickConnectEnabled;
      QuickConnectResult quickConnectStatus = this.quickConnectStatus;
      List users = this.users;
      TextStyleHolder2 switchUserState = this.switchUserState;
      int loginAttempts = this.loginAttempts;
      ServerVersion serverVersion = this.serverVersion;
      VersionSupport serverVersionSupported = this.serverVersionSupported;
      // Lists every field by name in declaration order.
      StringBuilder builder = new StringBuilder("SwitchUserState(loading=");
      builder.append(loading);
      builder.append(", quickConnectEnabled=");
      builder.append(quickConnectEnabled);
      builder.append(", quickConnectStatus=");
      builder.append(quickConnectStatus);
      builder.append(", users=");
      builder.append(users);
      builder.append(", switchUserState=");
      builder.append(switchUserState);
      builder.append(", loginAttempts=");
      builder.append(loginAttempts);
      builder.append(", serverVersion=");
      builder.append(serverVersion);
      builder.append(", serverVersionSupported=");
      builder.append(serverVersionSupported);
      builder.append(")");
      return builder.toString();
   }
}
