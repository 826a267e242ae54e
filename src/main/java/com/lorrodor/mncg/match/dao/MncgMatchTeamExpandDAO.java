/*
 * Declares lookups of a MncgMatchTeamExpand by team id, and of one maximum record.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.MncgMatchTeamExpand;

public interface MncgMatchTeamExpandDAO {
    public MncgMatchTeamExpand getTeamExpandByTeamId(int teamId);

    public MncgMatchTeamExpand findMax();
}
