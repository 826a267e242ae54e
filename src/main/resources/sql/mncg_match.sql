CREATE TABLE IF NOT EXISTS match_data_dictionary (
	code VARCHAR(64) NOT NULL PRIMARY KEY,
	name VARCHAR(255),
	pcode VARCHAR(64),
	KEY idx_pcode (pcode)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mncg_match (
	match_id INT AUTO_INCREMENT PRIMARY KEY,
	match_name VARCHAR(255),
	begin_time DATETIME,
	end_time DATETIME,
	init_fund INT,
	open_time DATETIME,
	close_time DATETIME,
	eventid INT,
	pic VARCHAR(255),
	type INT,
	needapply INT,
	needcheck INT,
	yongj DECIMAL(12,6),
	yinhs DECIMAL(12,6),
	des TEXT,
	rankurl VARCHAR(255),
	invite_code VARCHAR(32),
	match_num INT DEFAULT 0,
	logo_image VARCHAR(255),
	user_id INT,
	create_time DATETIME,
	weight INT,
	`rank` BIGINT,
	signup_flag INT,
	signup_fee INT,
	create_flag INT,
	create_fee INT,
	reward_flag INT,
	reward_pool INT,
	sub_reward_pool INT,
	detail_url VARCHAR(255),
	show_des_flag INT,
	position_limit DOUBLE,
	trade_time_limit INT,
	audit_flag INT,
	reward_head_pic VARCHAR(255),
	main_url VARCHAR(255),
	is_wap_jump INT,
	is_reward INT,
	is_senior INT,
	senior_school VARCHAR(255),
	purpose VARCHAR(255),
	is_wap_reg INT,
	wap_reg_url VARCHAR(255),
	senior_weight INT,
	reward_weight INT,
	share_url VARCHAR(255),
	doing_url VARCHAR(255),
	top_pic VARCHAR(255),
	top_time DATETIME,
	white_list INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mncg_match_relation (
	id INT AUTO_INCREMENT PRIMARY KEY,
	app_id INT,
	match_id INT
);

CREATE TABLE IF NOT EXISTS invite_code (
	invite_code VARCHAR(32) NOT NULL PRIMARY KEY,
	status INT NOT NULL DEFAULT 0,
	update_time BIGINT
);

CREATE TABLE IF NOT EXISTS mncg_matchapply (
	uid INT NOT NULL,
	matchid INT NOT NULL,
	nick_name VARCHAR(255),
	status INT,
	create_time DATETIME,
	match_name VARCHAR(255),
	top_time DATETIME DEFAULT '2012-12-12',
	PRIMARY KEY (uid, matchid)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mncg_match_top (
	id INT AUTO_INCREMENT PRIMARY KEY,
	match_id INT,
	weight INT,
	create_time DATETIME
);

CREATE TABLE IF NOT EXISTS mncg_match_team (
	id INT AUTO_INCREMENT PRIMARY KEY,
	team_name VARCHAR(255),
	match_id INT,
	status INT,
	type INT,
	user_id INT,
	nick_name VARCHAR(255),
	cooperation_user_id INT DEFAULT 0,
	cooperation_user_name VARCHAR(255),
	create_time DATETIME,
	relevance_match VARCHAR(32),
	invitate_code VARCHAR(32),
	team_num INT NOT NULL DEFAULT 0,
	university_code VARCHAR(64),
	city_code VARCHAR(64),
	finance_flag VARCHAR(64),
	collegium_flag INT,
	del_flag INT NOT NULL DEFAULT 0
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mncg_match_template (
	id INT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(255),
	create_flag INT,
	create_fee INT,
	logo_image VARCHAR(255),
	ad_image VARCHAR(255),
	category VARCHAR(32),
	`rank` INT,
	yongj DECIMAL(12,6),
	yinhs DECIMAL(12,6),
	init_fund INT,
	signup_flag INT,
	signup_fee INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS reward_flow (
	id INT AUTO_INCREMENT PRIMARY KEY,
	reward VARCHAR(255),
	`rank` INT,
	is_reward INT,
	uid INT,
	reward_uid INT,
	match_id INT,
	create_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mncg_match_pool (
	id INT AUTO_INCREMENT PRIMARY KEY,
	match_id INT,
	pool INT
);

CREATE TABLE IF NOT EXISTS mncg_events (
	id INT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(255),
	begindate DATETIME,
	enddate DATETIME,
	pic VARCHAR(255),
	reward TEXT,
	rule TEXT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mncg_winners (
	id INT AUTO_INCREMENT PRIMARY KEY,
	matchid INT,
	nickname VARCHAR(255),
	`rank` INT,
	yll DOUBLE,
	status INT,
	type INT,
	times VARCHAR(32)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mncg_match_team_member (
	id INT AUTO_INCREMENT PRIMARY KEY,
	team_id INT,
	user_id INT,
	real_name VARCHAR(255),
	grade_code VARCHAR(64),
	professional_code VARCHAR(64),
	create_time DATETIME,
	phone VARCHAR(32),
	remark VARCHAR(255),
	KEY idx_team (team_id)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mncg_match_team_university (
	team_id INT NOT NULL PRIMARY KEY,
	university_code VARCHAR(64),
	city_code VARCHAR(64),
	city_name VARCHAR(255),
	finance_flag VARCHAR(64),
	collegium_flag INT,
	create_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mncg_match_team_wait (
	id INT AUTO_INCREMENT PRIMARY KEY,
	match_id INT,
	university_code VARCHAR(64),
	university_name VARCHAR(255),
	city_code VARCHAR(64),
	finance_flag VARCHAR(64),
	collegium_flag INT,
	real_name VARCHAR(255),
	grade_code VARCHAR(64),
	professional_code VARCHAR(64),
	user_id INT,
	nick_name VARCHAR(255),
	create_time DATETIME,
	status INT,
	phone VARCHAR(32)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_invite_code (
	id INT AUTO_INCREMENT PRIMARY KEY,
	uid INT,
	match_id INT,
	invite_code VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS invite_relation (
	id INT AUTO_INCREMENT PRIMARY KEY,
	uid INT,
	invitee_uid INT,
	mid INT,
	team_id INT
);

CREATE TABLE IF NOT EXISTS school_dictionary (
	id INT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mncg_match_team_stat (
	match_id INT,
	uid INT,
	KEY idx_match_uid (match_id, uid)
);

CREATE TABLE IF NOT EXISTS match_rank (
	user_id INT,
	match_id INT,
	rank_type VARCHAR(32),
	KEY idx_match_user (match_id, user_id)
);

CREATE TABLE IF NOT EXISTS match_day_stat (
	match_id INT,
	stat_date DATE,
	KEY idx_match (match_id)
);

CREATE TABLE IF NOT EXISTS match_stat (
	match_id INT,
	match_name VARCHAR(255),
	type INT,
	match_num INT,
	trade_num INT,
	conclude_num INT,
	open_time DATETIME,
	close_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS group_rank (
	match_id INT,
	group_id INT,
	KEY idx_match_group (match_id, group_id)
);

CREATE TABLE IF NOT EXISTS mncg_match_team_expand (
	team_id INT NOT NULL PRIMARY KEY,
	suc_num INT,
	close_num INT,
	profitability DOUBLE,
	up_size INT,
	jdfj INT,
	gtkl INT,
	profit_champion INT,
	profit_champion_profit_rate DOUBLE,
	eye_champion INT,
	eye_champion_times INT,
	steady_champion INT,
	steady_champion_suc_rate DOUBLE,
	suc_rate DOUBLE,
	last_day_user_id INT,
	last_day_user_stock_name VARCHAR(255),
	last_day_profit_rate DOUBLE,
	suc_rate_rank INT,
	profitability_rank INT,
	up_size_rank INT,
	jdfj_rank INT,
	gtkl_rank INT,
	total_profit_rate DOUBLE,
	total_rank INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mncg_match_team_profit_his (
	team_id INT,
	n_total_assets DOUBLE,
	n_total_init_assets DOUBLE,
	n_total_profit_rate DOUBLE,
	n_avg_profit_rate DOUBLE,
	stat_date DATE,
	KEY idx_team (team_id)
);
