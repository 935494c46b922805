/*
 * Pairs a server with a list of users as one value; equality, hashing and the text form all use
 * both fields.
 */
package unnamed;

import java.util.List;

public final class JellyfinServerUsers {
	public final JellyfinServer server;
	public final List users;

	public JellyfinServerUsers(JellyfinServer server, List users) {
		this.server = server;
		this.users = users;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof JellyfinServerUsers) {
				JellyfinServerUsers that = (JellyfinServerUsers) other;
				if (server.equals(that.server) && users.equals(that.users)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The hash is the server hash times 31 plus the list hash, so equal pairs hash alike; a
		// null field makes equals or hashCode throw.
		int hash = server.hashCode() * 31;
		return users.hashCode() + hash;
	}

	@Override
	public String toString() {
		return "JellyfinServerUsers(server=" + server + ", users=" + users + ")";
	}
}
