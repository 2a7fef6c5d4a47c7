/*
 * Koin definition function that builds the Room AppDatabase stored in the file "app.db" using the
 * scope's Context; registered as a single, so one database instance backs every DAO.
 */
package app.di;

import android.content.Context;

import info.velreto.yojijukugo.data.localstorage.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AppDatabaseFactory extends Lambda<AppDatabase> implements Function2<Scope, DefinitionParameters, AppDatabase> {
    public static final AppDatabaseFactory INSTANCE = new AppDatabaseFactory();

    public AppDatabaseFactory() {
        super(2);
    }

    @Override
    public final AppDatabase invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // build() is called directly, with no migrations or callbacks added to the builder.
        return androidx.room.Room.databaseBuilder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), AppDatabase.class, "app.db").build();
    }
}
