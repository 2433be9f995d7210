-- Data distribution (DDS) setup: the setups with their cases and update plans, the conditions of
-- the setups, the queue the database triggers fill, and the business rules. Loaded after
-- 10-aas.sql (see com.dormerex.als.dao.SchemaLoader), with sql_mode=ORACLE: plain statements, each
-- ending with ";" at the end of a line.

-- DDS setups (ddsm.* events, DDSMSetup; DAOForDDSM)
create table syddshdr (
  unid bigint not null primary key,
  ddsname varchar(100),
  ddsdesc varchar(500),
  schemecode varchar(20),
  drivenby varchar(20),
  tablename varchar(60),
  operation varchar(20),
  fieldname varchar(120),
  fromvalue varchar(500),
  tovalue varchar(500),
  appliedintfcodes varchar(1000),
  syconditionunid bigint,
  remark varchar(500)
);

-- the cases (services) of a setup
create table syddsdtl (
  syddshdrunid bigint not null,
  sno int not null,
  sortorder int,
  servicetype varchar(30),
  description varchar(500),
  tablename varchar(60),
  intfcodes varchar(1000),
  milestone varchar(30),
  stagecode varchar(30),
  emails varchar(1000),
  msgtype varchar(30),
  msgtmplno varchar(30),
  partyrecpts varchar(1000),
  srvaction varchar(30),
  syconditionunid bigint,
  conditiontype varchar(30),
  remark varchar(500),
  primary key (syddshdrunid, sno)
);

-- the update plans of a case; tovalue is text (dates as yyyy-MM-dd HH:mm:sss)
create table syddsupdateplan (
  syddshdrunid bigint not null,
  syddsdtlsno int not null,
  sno int not null,
  pattern varchar(20),
  tablename varchar(60),
  fieldname varchar(120),
  tovalue varchar(1000),
  updatemode varchar(20),
  relatedtable varchar(60),
  primary key (syddshdrunid, syddsdtlsno, sno)
);

-- the conditions of the setups (SYConditionHelper): a condition, its cases, the conditions of a
-- case; iscasecond 1 marks the "when" part of a case; values are text (dates as yyyy-MM-dd HH:mm:sss)
create table sycondition (
  unid bigint not null primary key,
  conditiontype varchar(30),
  createby varchar(30),
  createdate datetime
);

create table syconditioncase (
  syconditionunid bigint not null,
  sno int not null,
  casename varchar(100),
  description varchar(500),
  sortorder int,
  primary key (syconditionunid, sno)
);

create table syconditiondtl (
  syconditionunid bigint not null,
  syconditioncasesno int not null,
  sno int not null,
  iscasecond int,
  tablename varchar(60),
  conditionid varchar(120),
  fromtype varchar(20),
  fromvalue varchar(1000),
  totype varchar(20),
  tovalue varchar(1000),
  operator varchar(10),
  isopposite int,
  conditionid2 varchar(120),
  fromtype2 varchar(20),
  fromvalue2 varchar(1000),
  totype2 varchar(20),
  tovalue2 varchar(1000),
  operator2 varchar(10),
  isopposite2 int,
  conditionid3 varchar(120),
  fromtype3 varchar(20),
  fromvalue3 varchar(1000),
  totype3 varchar(20),
  tovalue3 varchar(1000),
  operator3 varchar(10),
  isopposite3 int,
  isconst int,
  isfullmatch int,
  primary key (syconditionunid, syconditioncasesno, sno)
);

-- the queue of watched changes (state P: waiting, D: done), filled by the triggers of
-- KFFTriggerManager through insertSydequeueFunction; the history keeps the done ones
create table sydequeue (
  unid bigint not null auto_increment primary key,
  tablename varchar(60),
  operation varchar(20),
  primarykey1 varchar(200),
  primarykey2 varchar(200),
  primarykey3 varchar(200),
  primarykey4 varchar(200),
  primarykey5 varchar(200),
  updatefield varchar(60),
  updateoldvalue varchar(1000),
  updatenewvalue varchar(1000),
  operationdate datetime,
  datacreateby varchar(30),
  dataupdateby varchar(30),
  databaseuser varchar(30),
  connectstyle varchar(100),
  state varchar(1),
  ownerid varchar(20),
  createdate datetime
);

create index sydequeue_state on sydequeue (state, operationdate);

create table sydequeuehis (
  unid bigint not null primary key,
  tablename varchar(60),
  operation varchar(20),
  primarykey1 varchar(200),
  primarykey2 varchar(200),
  primarykey3 varchar(200),
  primarykey4 varchar(200),
  primarykey5 varchar(200),
  updatefield varchar(60),
  updateoldvalue varchar(1000),
  updatenewvalue varchar(1000),
  operationdate datetime,
  datacreateby varchar(30),
  dataupdateby varchar(30),
  databaseuser varchar(30),
  connectstyle varchar(100),
  state varchar(1),
  ownerid varchar(20),
  createdate datetime
);

-- queues one change: the arguments as the triggers pass them (table, five key parts "name='value'",
-- field, old and new value, operation, date, created by, updated by, database user, connection,
-- state, owner); an empty text is no value, as in the database the triggers were written for
create or replace function insertSydequeueFunction(p_tablename varchar2, p_pk1 varchar2, p_pk2 varchar2,
    p_pk3 varchar2, p_pk4 varchar2, p_pk5 varchar2, p_field varchar2, p_oldvalue varchar2, p_newvalue varchar2,
    p_operation varchar2, p_date date, p_createby varchar2, p_updateby varchar2, p_dbuser varchar2,
    p_connectstyle varchar2, p_state varchar2, p_ownerid varchar2) return varchar2
as
begin
  insert into sydequeue (tablename, primarykey1, primarykey2, primarykey3, primarykey4, primarykey5,
    updatefield, updateoldvalue, updatenewvalue, operation, operationdate, datacreateby, dataupdateby,
    databaseuser, connectstyle, state, ownerid, createdate)
  values (nullif(p_tablename, ''), nullif(p_pk1, ''), nullif(p_pk2, ''), nullif(p_pk3, ''), nullif(p_pk4, ''),
    nullif(p_pk5, ''), nullif(p_field, ''), nullif(p_oldvalue, ''), nullif(p_newvalue, ''), nullif(p_operation, ''),
    nvl(p_date, sysdate), nullif(p_createby, ''), nullif(p_updateby, ''), nullif(p_dbuser, ''),
    nullif(p_connectstyle, ''), nullif(p_state, ''), nullif(p_ownerid, ''), sysdate);
  return 'OK';
end;
/

-- the interface queue: one row per interface code a DDS service (type INTFQUEUE) posts for a
-- changed record (DDSMAuditIntfqueue); refno1..refno5 name the record
create table intfqueue (
  unid bigint not null primary key,
  intfcode varchar(30),
  ownerid varchar(20),
  status varchar(1),
  refno1 varchar(200),
  refno2 varchar(200),
  refno3 varchar(200),
  refno4 varchar(200),
  refno5 varchar(200),
  remark varchar(2000),
  createby varchar(30),
  createdate datetime,
  processby varchar(30),
  processdate datetime,
  timezone varchar(50)
);

-- business rules (BizRule): the value of a rule by number, for an owner or for every owner ("*");
-- DDSMCONNECTTRIGGER 1 makes the triggers record the database session (Oracle's v$session)
create table sybizrule (
  ownerid varchar(20) not null,
  bizrule varchar(60) not null,
  sno int not null,
  rulevalue varchar(1000),
  primary key (ownerid, bizrule, sno)
);

-- the groups of the tables (TableGroupManagerImpl), e.g. JOB for the tables of a job; a table's
-- first group is its main one
create table sytablegroup (
  groupcode varchar(30) not null,
  tablename varchar(60) not null,
  sortorder int,
  primary key (groupcode, tablename)
);

-- the code lists of the DDS setup plug-in (values the DDS code reads)
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('DDSMDRIVENBY', 'STD', 'DBCHANGE', 'Database change', 1);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('DDSMDRIVENBY', 'STD', 'INTFPOSTING', 'Interface posting', 2);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('DDSOPTYPE', 'STD', 'INSERT', 'Insert', 1);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('DDSOPTYPE', 'STD', 'UPDATE', 'Update', 2);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('DDSOPTYPE', 'STD', 'DELETE', 'Delete', 3);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('DDSOPTYPE', 'STD', 'SETVALUE', 'Set value', 4);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('DDSTYPE', 'STD', 'ACTIONLOG', 'Action log', 1);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('DDSTYPE', 'STD', 'INTFQUEUE', 'Interface queue', 2);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('DDSTYPE', 'STD', 'LOGICUPDATE', 'Logic update', 3);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('DDSTYPE', 'STD', 'MSGCENTER', 'Message center', 4);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('DDSTYPE', 'STD', 'SERVICEPLAN', 'Service plan', 5);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('RPTUPPATTERN', 'STD', 'CONSTVALUE', 'Constant value', 1);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('RPTUPPATTERN', 'STD', 'SYSVALUE', 'System value', 2);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('RPTUPPATTERN', 'STD', 'VARIABLE', 'Variable', 3);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('OPERATOR', 'STD', 'AND', 'And', 1);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('OPERATOR', 'STD', 'OR', 'Or', 2);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('SYSCONST', 'STD', 'SYS_USERID', 'Current user', 1);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('SYSCONST', 'STD', 'SYS_OWNERID', 'Owner of the current user', 2);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('SYSCONST', 'STD', 'SYS_COMPANYID', 'Company of the current user', 3);
insert into fmcode (codetype, schemecode, code, description, sortorder) values ('SYSCONST', 'STD', 'SYS_DATE', 'Current date', 4);
