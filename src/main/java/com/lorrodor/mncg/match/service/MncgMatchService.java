package com.lorrodor.mncg.match.service;

import com.lorrodor.core.util.PageHolder;
import com.lorrodor.mncg.match.pojo.MatchRank;
import com.lorrodor.mncg.match.pojo.MncgMatch;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamMember;
import com.lorrodor.mncg.match.pojo.MncgMatchTeamStat;
import com.lorrodor.mncg.match.pojo.RewardFlow;
import com.lorrodor.mncg.match.pojo.RewardFlowAndMatch;

import java.util.List;
import java.util.Map;

/**
 * Match operations: creation, counts, invite codes, reward flows, team stats, rankings and several
 * listing variants.
 */
public interface MncgMatchService {
	/**
	 * 添加比赛
	 * 
	 * @param match
	 * @return
	 */
	public boolean addMncgMatch(MncgMatch match);

	/**
	 * Creates a match from a template id. The overload below also takes a reward string.
	 */
	public MncgMatch createMatchByClient(MncgMatch match, int matchTemplateId);
	
	public MncgMatch createMatchByClient(MncgMatch match, int matchTemplateId, String reward);

	/**
	 * 批量添加账户奖励资金流水
	 *
	 */
	void addReward(List<RewardFlow> rfList);

	
	
	/**
	 * 删除比赛
	 * 
	 * @param matchId
	 * @return
	 */
	public boolean deleteMncgMatch(int matchId);

	/**
	 * 更新比赛
	 * 
	 * @param match
	 * @return
	 */
	public boolean updateMncgMatch(MncgMatch match);
	
	/**
	 * 更新比赛计数
	 * 
	 * @param matchId
	 * @param num
	 * @return
	 */
	public int updateMatchNum(int matchId, int num);

	public boolean incr(int matchId);

	public boolean decr(int matchId);
	/**
	 * 获取一个比赛的详细信息
	 * 
	 * @param matchId
	 * @return
	 */
	public MncgMatch getMncgMatchFromRedis(int matchId);
	
	/**
	 * A separate lookup from getMncgMatchFromRedis above, taking the same match id.
	 */
	public MncgMatch getMncgMatch(int matchId);

	public PageHolder<MncgMatch> queryMncgMatchList(Map<String, Object> params,
			int pageIndex, int pageSize);

	/**
	 * 查询所有比赛
	 * 
	 * @return
	 */
	List<MncgMatch> queryAllMatchList(int pageIndex, int pageSize);
	/**
	 * 查询所有比赛（新）
	 * 
	 * @return
	 */
	List<MncgMatch> queryAllMatchListNew(int uid, int pageIndex, int pageSize);
	/**
	 * 查询所有比赛
	 * 
	 * @return
	 */
	List<MncgMatch> queryAllMatchList(int type, int pageIndex, int pageSize);

	/**
	 * 查询我参与的比赛
	 */
	List<MncgMatch> queryMyMatchList(int uid, int pageIndex, int pageSize);
	/**
	 * 查询我参与的比赛(新)
	 */
	List<MncgMatch> queryMyMatchListNew(int uid);
	/**
	 * 按比赛名称搜索比赛
	 * 
	 * @return
	 */
	List<MncgMatch> searchMatchList(String matchName, int pageIndex, int pageSize);
	 
	/**
	 * Invite codes come in two pairs of overloads, keyed either by user id or by a string key. The
	 * make methods produce a code and the get methods read one.
	 */
	public String makeInviteCode(int userId);
	
	public String getInviteCode(int userId);
	
	public String makeInviteCode(String key);
	
	public String getInviteCode(String key);

	public boolean isExistInviteCode(String inviteCode);

	public int updateInviteStatus(String inviteCode, int status);

	public MncgMatch findMatchByInviteCode(String inviteCode);

	public boolean isExistMatchName(String matchName);

	/**
	 * By match id this returns the whole list. The map overload returns one page of
	 * RewardFlowAndMatch rows instead.
	 */
	public List<RewardFlow> queryRewardFlow(int matchId);	
	
	public PageHolder<RewardFlowAndMatch> queryRewardFlow(Map<String, Object> params, int pageIndex, int pageSize);

	public void updateRewardFlowStatus(int rewardId, int isReward);
	
	public PageHolder<MncgMatchTeamStat> queryMncgMatchTeamStat(Map<String, Object> params,int pageIndex, int pageSize);

	/**
	 * 根据比赛ID，分页查询队员列表
	 * @param params
	 * @param pageIndex
	 * @param pageSize
	 * @return PageHolder<MncgMatchTeamMember>
	 */
	public PageHolder<MncgMatchTeamMember> findPageMncgMatchTeamMember( Map<String, Object> params, int pageIndex, int pageSize);
	
	public MncgMatchTeamStat getStatByUid(int matchId, int clientId);
	

	/**
	 * type is passed as a String here, not an int.
	 */
	public MatchRank getMatchRank(int matchId, int clientId, String type);
	
	public int updateLogo (int matchId, String logo);
	/**
	  * 查询所有比赛
	  * @param pageIndex
	  * @param pageSize
	  * @return
	  */
	  public List<MncgMatch> queryAllMatchListV3(int pageIndex, int pageSize);
	  /**
	 * 我的比赛置顶处理
	 *
	 * @param clientId
	 * @param matchId
	 * @param top
	 * @return
	 */
	public int updateMyTopMatch(int clientId, int matchId, int top);
	
	/**
	 * 我的比赛列表
	 * @param clientId
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List<MncgMatch> queryMyMatchListV3(int clientId, int pageIndex, int pageSize);
	
	/**
	  * 查询所有个人比赛
	  * @param clientId
	  * @param pageIndex
	  * @param pageSize
	  * @return
	  */
	 public List<MncgMatch> queryPersonalMatchListV3(int clientId, int pageIndex, int pageSize);
	 
	 /**
	 * 查询我创建的比赛列表
	 *
	 * @param clientId
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	 List<MncgMatch> queryMyCreateMatchList(int clientId, int pageIndex, int pageSize);
	 
	 /**
	  * 查询推荐的比赛
	  * @return
	  */
	 List<MncgMatch> queryRecommendMatch();
}
