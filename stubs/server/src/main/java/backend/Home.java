/* Part of the backend stand-in (see ApiServer): the home tab, its search and the message centre (jobs B1–B6). */
package backend;

class Home {

    static void register(ApiServer s) {
        Db db = s.db;
    }
}
