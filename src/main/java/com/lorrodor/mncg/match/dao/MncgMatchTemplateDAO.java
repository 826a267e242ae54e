/*
 * Repository for MncgMatchTemplate, relying entirely on statements inherited from MatchDAO.
 */
package com.lorrodor.mncg.match.dao;

import com.lorrodor.mncg.match.pojo.MncgMatchTemplate;

import org.springframework.stereotype.Repository;

@Repository
public class MncgMatchTemplateDAO extends MatchDAO<MncgMatchTemplate>{
	
}
