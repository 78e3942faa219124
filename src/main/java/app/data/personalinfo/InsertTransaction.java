package app.data.personalinfo;

import java.util.concurrent.Callable;

public class InsertTransaction implements Callable<b1.j> {
    public final CacheDaoImpl dao;
    public final PersonalInfoUserInformationEntity informationEntity;

    public InsertTransaction(CacheDaoImpl dao, PersonalInfoUserInformationEntity informationEntity) {
        this.dao = dao;
        this.informationEntity = informationEntity;
    }

    @Override
    public b1.j call() {
        // g() sits in finally, so it runs whether or not the insert throws; k() is reached only
        // when the insert returns.
        dao.database.c();
        try {
            dao.settingsInserter.g(informationEntity);
            dao.database.k();
            return b1.j.a;
        } finally {
            dao.database.g();
        }
    }
}
