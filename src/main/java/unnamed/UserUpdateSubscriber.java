/*
 * Handles user-session events as three blocks chosen by caseId: case 0 reacts to a new session,
 * case 1 applies a user-updated message, and case 2 wires socket message flows into a scope. n(p1,
 * p2) calls t to build a fresh instance of the same case that carries p1 as payload and p2 as
 * completion, then runs that instance's y with the unit value. All three cases share the
 * SessionSubscriber passed in and read its job, userRepository and api.
 */
package unnamed;

import org.jellyfin.sdk.model.api.GeneralCommandMessage;
import org.jellyfin.sdk.model.api.UserDto;
import org.jellyfin.sdk.model.api.UserUpdatedMessage;

public final class UserUpdateSubscriber extends sv7 implements jr2 {
   /**
    * Set by t before y reads it; its runtime type depends on caseId (Session, UserUpdatedMessage
    * or r31).
    */
   public Object payload;
   public final byte caseId;
   public final SessionSubscriber service;

   public UserUpdateSubscriber(final SessionSubscriber service, final z11 completion, final byte caseId) {
      super(2, completion);
      this.caseId = caseId;
      this.service = service;
   }

   @Override
   public final Object n(Object p1, Object p2) {
      yj8 unit = yj8.a;
      switch (this.caseId) {
         case 0 -> {
            Session session = (Session) p1;
            ((UserUpdateSubscriber) this.t((z11) p2, session)).y(unit);
            return unit;
         }
         case 1 -> {
            UserUpdatedMessage message = (UserUpdatedMessage) p1;
            ((UserUpdateSubscriber) this.t((z11) p2, message)).y(unit);
            return unit;
         }
         default -> {
            r31 scope = (r31) p1;
            ((UserUpdateSubscriber) this.t((z11) p2, scope)).y(unit);
            return unit;
         }
      }
   }

   @Override
   public final z11 t(final z11 completion, final Object value) {
      // Each copy keeps this instance's service and caseId, so an instance built with a null
      // completion can still produce working copies for many payloads.
      UserUpdateSubscriber subscriber;
      switch (this.caseId) {
         case 0:
            subscriber = new UserUpdateSubscriber(this.service, completion, (byte)0);
            subscriber.payload = value;
            break;
         case 1:
            subscriber = new UserUpdateSubscriber(this.service, completion, (byte)1);
            subscriber.payload = value;
            break;
         default:
            subscriber = new UserUpdateSubscriber(this.service, completion, (byte)2);
            subscriber.payload = value;
      }

      return subscriber;
   }

   @Override
   public final Object y(Object result) {
      yj8 unit = yj8.a;
      SessionSubscriber service = this.service;
      Object payload = this.payload;
      switch (this.caseId) {
         case 0: {
            Session session = (Session) payload;
            aa2.e0(result);
            d88.a.a("New user/server: %s", session);
            eq3 job = service.job;
            // The previous job, if any, gets c(null) before a new subscription starts; a null
            // session stops here and starts no new subscription.
            if (job != null) {
               job.c(null);
            }
            if (session != null) {
               service.subscribe(session.user, session.server);
            }
            return unit;
         }
         case 1: {
            UserUpdatedMessage message = (UserUpdatedMessage) payload;
            aa2.e0(result);
            b88 logger = d88.a;
            UserDto data = message.getData();
            // Logs null as the id when the message carries no data; getData is read again below
            // rather than reused.
            logger.k("Got updated user: %s", data != null ? data.getId() : null);
            UserDto updatedUser = message.getData();
            if (updatedUser != null) {
               service.userRepository.updateUser(updatedUser);
            }
            return unit;
         }
         default: {
            // Listen for general commands and user updates on the socket within the given scope
            r31 scope = (r31) payload;
            aa2.e0(result);
            ml api = service.api;
            xh7 socket = api.g();
            rj0 commandType = eb6.a(GeneralCommandMessage.class);
            jn6 commands = ((uh1) socket).f(commandType);
            // General commands go through SubscriberAction bound to service, then through
            // FlowAction variant 7, and the result is passed with scope to ld2.N.
            SubscriberAction commandAction = new SubscriberAction((byte) 9, null, service);
            vj2 handledCommands = new vj2(commands, commandAction, (byte) 2);
            FlowAction commandFlowAction = new FlowAction(3, null, (byte) 7);
            ld2.N(new tj2(handledCommands, commandFlowAction, (byte) 1), scope);
            xh7 userSocket = api.g();
            rj0 userUpdateType = eb6.a(UserUpdatedMessage.class);
            jn6 userUpdates = ((uh1) userSocket).f(userUpdateType);
            FlowAction userFlowAction = new FlowAction(3, null, (byte) 8);
            // The user-update flow goes to id2.E with a caseId 1 instance built without a
            // completion; t derives copies from it, and each copy runs case 1 above.
            id2.E(new tj2(userUpdates, userFlowAction, (byte) 1), scope, new UserUpdateSubscriber(service, null, (byte) 1));
            return unit;
         }
      }
   }
}
