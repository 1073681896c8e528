/*
 * Declares an abstract database type that exposes a draft DAO.
 */
package com.dorsaro.android.data.dbs;

import app.feeds.data.local.drafts.DraftDao;
import d.a0.h_2;

public abstract class ClientDatabase extends h_2 {
    public abstract DraftDao getDraftDao();
}
