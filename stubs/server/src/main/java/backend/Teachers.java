/* Part of the backend stand-in (see ApiServer): studio reviews, teachers and universities (jobs C6–C10). */
package backend;

class Teachers {

    static void register(ApiServer s) {
        Db db = s.db;
    }
}
