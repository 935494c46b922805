/*
 * Takes a snapshot of a Jellyfin UserDto. It copies the id, name, configuration and policy, and
 * converts the server id string into a UUID. equals, hashCode and toString are written by hand
 * over the same five fields. hasLiveTvAccess reads the policy flag and treats a missing policy as
 * no access. Every field is final, so a snapshot does not follow later changes to the DTO.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.UserConfiguration;
import org.jellyfin.sdk.model.api.UserDto;
import org.jellyfin.sdk.model.api.UserPolicy;
import org.jellyfin.sdk.model.serializer.UUIDSerializerKt;

public final class ServerUserConfig {
   public final UUID id;
   public final String name;
   public final UUID serverId;
   public final UserConfiguration configuration;
   public final UserPolicy policy;

   public ServerUserConfig(UserDto user) {
      this.id = user.getId();
      this.name = user.getName();
      String serverId = user.getServerId();
      // Calls toUUIDOrNull only when the DTO has a server id string, and stores null otherwise.
      this.serverId = serverId != null ? UUIDSerializerKt.toUUIDOrNull(serverId) : null;
      this.configuration = user.getConfiguration();
      this.policy = user.getPolicy();
   }

   public String toString() {
      return "ServerUserConfig(id=" + this.id + ", name=" + this.name + ", serverId=" + this.serverId + ", configuration=" + this.configuration + ", policy=" + this.policy + ')';
   }

   public int hashCode() {
      // id is dereferenced without a null check here and in equals, so an instance with a null id
      // throws NullPointerException from either method.
      int result = this.id.hashCode() * 31;
      String name = this.name;
      // Each step multiplies the running total by 31 before adding the next field's hash. Null
      // name, serverId, configuration or policy fields add 0. So two snapshots with equal ids and
      // all other fields null hash to id.hashCode() × 31⁴.
      result = (result + (name == null ? 0 : name.hashCode())) * 31;
      UUID serverId = this.serverId;
      result = (result + (serverId == null ? 0 : serverId.hashCode())) * 31;
      UserConfiguration configuration = this.configuration;
      result = (result + (configuration == null ? 0 : configuration.hashCode())) * 31;
      UserPolicy policy = this.policy;
      return result + (policy == null ? 0 : policy.hashCode());
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ServerUserConfig)) {
         return false;
      } else {
         ServerUserConfig config = (ServerUserConfig) other;
         // id is compared with equals directly. The other four fields go through EqualityUtil.i in
         // order, and the first mismatch returns false.
         if (!this.id.equals(config.id)) {
            return false;
         } else if (!EqualityUtil.i(this.name, config.name)) {
            return false;
         } else if (!EqualityUtil.i(this.serverId, config.serverId)) {
            return false;
         } else if (!EqualityUtil.i(this.configuration, config.configuration)) {
            return false;
         } else {
            return EqualityUtil.i(this.policy, config.policy);
         }
      }
   }

   public final boolean hasLiveTvAccess() {
      UserPolicy policy = this.policy;
      // A null policy counts as no access, and otherwise the result follows getEnableLiveTvAccess.
      return policy != null && policy.getEnableLiveTvAccess();
   }
}
