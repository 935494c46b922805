/*
 * Contract for building navigation objects. Each method takes the NavHost, most also take a
 * NavContext, and they return a navigator, target, screen result, route state or back stack for an
 * action, route, path, intent or router request.
 */
package unnamed;

import android.os.Bundle;

public interface NavigationFactory {
   Navigator getNavigator(final NavHost host);

   NavTarget getAction(final NavHost host, final NavContext context, final String action, final NavArgs args);

   NavTarget getRoute(final NavHost host, final NavContext context, final NavArgs args);

   TransformResult getScreen(final NavHost host, final NavContext context, final ImmutableArray path);

   NavTarget getIntent(final NavHost host, final NavContext context, final IntentSpec intent, final Bundle args);

   RouteState getState(final NavHost host, final NavContext context, final ImmutableArray path, final int depth, final long index);

   BackStack getBackStack(final NavHost host, final NavContext context);

   NavTarget getRouter(final NavHost host, final NavContext context);
}
