/*
 * Carries the state of a suspended call to owner.j and holds the session, configs map, user id and
 * configuration between resumptions. y stores the result, sets the top bit of label and calls
 * owner.j again with null and itself.
 */
package unnamed;

import java.util.Map;
import java.util.UUID;

import org.jellyfin.sdk.model.api.UserConfiguration;

public final class UserConfigSuspend extends a21 {
   public final b73 owner;
   public int label;
   public Object result;
   public IndexedKey session;
   public Map configs;
   public UUID userId;
   public UserConfiguration configuration;

   public UserConfigSuspend(b73 owner, a21 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object y(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.j(null, this);
   }
}
