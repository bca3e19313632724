// Stands in for the code DBFlow's annotation processor generates from the app's classes (not in the sources):
// the database db.MiChatDatabase (its NAME and VERSION), the *_Table adapters of its models and its migration to
// version 2. Classes are named, not linked, so a model that is not built is left out.
package com.raizlabs.android.dbflow.config;

final class GeneratedDatabaseHolder extends DatabaseHolder {
    private static final String APP = "com.zallero.findmee.";

    GeneratedDatabaseHolder() {
        DatabaseDefinition database = new DatabaseDefinition(this, APP + "db.MiChatDatabase");
        for (String model : new String[]{"chat.model.OtherUserModel", "personal.model.PersonalInfo",
                "personal.model.MyUserInfoForSelfModel", "personal.model.PersonalListBean", "personal.entity.PersonalHintTime"})
            database.addModelAdapter(APP + model + "_Table");
        database.addMigration(2, APP + "db.MiChatDatabase$Migration2OtherUserModel", APP + "chat.model.OtherUserModel");
    }
}
