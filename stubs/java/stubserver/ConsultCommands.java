// Stand-in backend, part of StubServer: the consulting, questionnaire and picture upload commands.
package stubserver;

final class ConsultCommands {
    private ConsultCommands() {
    }

    static void register(StubServer server) {
    }
}
