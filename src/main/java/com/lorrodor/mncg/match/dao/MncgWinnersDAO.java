/*
 * Repository for MncgWinners, relying entirely on statements inherited from MatchDAO.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.MncgWinners;

import org.springframework.stereotype.Repository;

@Repository
public class MncgWinnersDAO extends MatchDAO<MncgWinners>{
}
