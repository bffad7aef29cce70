// Stand-in backend, part of StubServer: the account and message commands (login aside: StubServer).
package stubserver;

final class UserCommands {
    private UserCommands() {
    }

    static void register(StubServer server) {
    }
}
