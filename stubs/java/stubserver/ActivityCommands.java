// Stand-in backend, part of StubServer: the union activity, member rating, consolation and union style commands.
package stubserver;

final class ActivityCommands {
    private ActivityCommands() {
    }

    static void register(StubServer server) {
    }
}
