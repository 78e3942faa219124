package app.data.personalinfo;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class InsertTransaction implements Callable<Unit> {
    public final CacheDaoImpl dao;
    public final PersonalInfoUserInformationEntity informationEntity;

    public InsertTransaction(CacheDaoImpl dao, PersonalInfoUserInformationEntity informationEntity) {
        this.dao = dao;
        this.informationEntity = informationEntity;
    }

    @Override
    public Unit call() {
        // endTransaction() sits in finally, so it runs whether or not the insert throws;
        // setTransactionSuccessful() is reached only when the insert returns.
        dao.database.beginTransaction();
        try {
            dao.settingsInserter.invoke(informationEntity);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
