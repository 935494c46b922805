/*
 * Static set, built once when the class loads, that pairs each of three server socket message
 * classes with an action factory and a serializer factory.
 */
package unnamed;

import java.util.Set;

import org.jellyfin.sdk.model.api.ActivityLogEntryMessage;
import org.jellyfin.sdk.model.api.ScheduledTasksInfoMessage;
import org.jellyfin.sdk.model.api.SessionsMessage;

public abstract class SocketMessageRegistry {
   /**
    * gr.l0 turns the array into the set; each fr7 holds the class key, the action factory and the
    * serializer factory.
    */
   public static final Set messageTypes = gr.l0(
      new fr7[]{
         new fr7(eb6.a(SessionsMessage.class), new ActionFactory((byte)28), new SerializerFactory3((byte)11)),
         new fr7(eb6.a(ActivityLogEntryMessage.class), new ActionFactory((byte)29), new SerializerFactory3((byte)12)),
         new fr7(eb6.a(ScheduledTasksInfoMessage.class), new gr7((byte)0), new SerializerFactory3((byte)13))
      }
   );
}
