package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;
import common.RTTIManager;

/**
 * Start-up hook for this grammar. It runs the start-up of every grammar it depends on, then
 * records which attribute occurs on which nonterminal in RTTIManager.
 */
public class Init {
  
  /**
   * Guard flag for postInit. It is set before any other work, so a second call, including one
   * reached through a cycle of grammars that start each other up, returns at once.
   */
  private static boolean postInit = false;
  
  public static void postInit() {
    // Later calls end here, so each registerOccurs pair below is recorded at most once per class
    // load, however many grammars call in.
    if(postInit) return;
    // The flag must be set before the dependency calls below. If one of them calls back into this
    // method, it then returns at once instead of recursing without end.
    postInit = true;
    // Every grammar this one depends on is started before any registration below runs. That way
    // the host nonterminals named in the strings (Type, ExtType, Expr) have had their own
    // grammars' start-up done first.
    silver.langutil.reflect.Init.postInit();
    silver.core.Init.postInit();
    edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.postInit();
    // The host grammar's start-up runs here. All three nonterminals used by the registrations
    // below (Type, ExtType and Expr) belong to that grammar.
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
    edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
    edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
    silver.langutil.pp.Init.postInit();
    // The dependency calls end here. Everything after this line belongs to this grammar alone.
    silver.langutil.Init.postInit();
    
    postInit();
    
    
    // Each registerOccurs call records one pair: the nonterminal's full name, the attribute's full
    // name, and the int index held in the matching static field. Names use ':' as the separator.
    // The field name is the attribute name, then "__ON__", then the nonterminal name, with ':'
    // replaced by '_'. For example, "…:overloadable:arraySubscriptProd" on "…:host:Type" maps to
    // the field …overloadable_arraySubscriptProd__ON__…host_Type. The string names and the field
    // must be renamed together, or the lookup key and the stored index no longer line up.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:arraySubscriptProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    // Most attributes in this grammar are registered twice, once on host:Type and once on
    // host:ExtType. Each of those pairs needs its own call and its own index field.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:arraySubscriptProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    // callProd is one of the few attributes that also occur on host:Expr. It therefore gets three
    // registrations and three index fields (Expr, Type, ExtType), not two.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:callProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:callProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:callProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    // isDeref is registered on host:Type only, with no ExtType entry. Its one index field is the
    // only one for this attribute.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:isDeref",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_isDeref__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    // The call, member, init, increment and decrement attributes that follow use the usual
    // Type/ExtType pair.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:callMemberProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:callMemberProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:memberProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:memberProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    // exprInitProd and objectInitProd follow the same two-nonterminal pattern. Each nonterminal
    // uses a separate index field.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:exprInitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_exprInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:exprInitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_exprInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:objectInitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_objectInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:objectInitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_objectInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    // The four increment and decrement attributes each register on Type and ExtType. That makes
    // eight calls and eight index fields.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preIncProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preIncProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preDecProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preDecProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postIncProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postIncProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postDecProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:postDecProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    // addressOfProd is the second attribute here that also occurs on host:Expr. Like callProd, it
    // has three registrations.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addressOfProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addressOfProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addressOfProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    // The addressOf… variants for subscript, call and member register on Type and ExtType only,
    // not on Expr.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addressOfArraySubscriptProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addressOfArraySubscriptProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addressOfCallProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addressOfCallProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addressOfMemberProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addressOfMemberProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    // From here to otherType, the unary attributes (dereference, positive, negative, bitNegate,
    // not) each take the Type/ExtType pair.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:dereferenceProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:dereferenceProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:positiveProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:positiveProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:negativeProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:negativeProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:bitNegateProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:bitNegateProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    // otherType occurs on all three host nonterminals. Its Expr entry is separate from the Type
    // and ExtType entries and has its own index field.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:otherType",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:otherType",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:otherType",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    // lEqProd is registered on host:Expr as well as Type and ExtType. Its partner rEqProd, just
    // below, is registered on Type and ExtType only, so the two members of this pair differ in
    // which nonterminals they reach.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    // rEqProd has no Expr registration, only the Type and ExtType entries.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    // The eq… variants for subscript, call and member occur on Type and ExtType only.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:eqArraySubscriptProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:eqArraySubscriptProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:eqCallProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:eqCallProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:eqMemberProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:eqMemberProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    // From here on, attributes come in l/r pairs. Each member of a pair is a distinct attribute
    // with its own two registrations (Type and ExtType), so every pair adds four calls and four
    // index fields.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lMulEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lMulEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rMulEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rMulEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lDivEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lDivEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lDivEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lDivEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rDivEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rDivEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rDivEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rDivEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lModEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lModEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rModEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rModEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lAddEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lAddEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rAddEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rAddEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lSubEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lSubEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rSubEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rSubEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lLshEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lLshEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rLshEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rLshEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lRshEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lRshEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rRshEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rRshEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lAndEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lAndEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rAndEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rAndEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lXorEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lXorEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rXorEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rXorEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lOrEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lOrEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rOrEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rOrEqProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    // The pairs for the plain binary attributes start here and keep the same l/r, Type/ExtType
    // layout as the compound ones above.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lAndProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lAndProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rAndProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rAndProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lOrProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lOrProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rOrProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rOrProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lAndBitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lAndBitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rAndBitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rAndBitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lOrBitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lOrBitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rOrBitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rOrBitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lXorProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lXorProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rXorProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rXorProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lLshBitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lLshBitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rLshBitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rLshBitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lRshBitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lRshBitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rRshBitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rRshBitProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    // The comparison pairs (Equals, NotEquals, Lt, Gt, Lte, Gte) keep the same layout: four
    // registrations per pair.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lEqualsProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lEqualsProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rEqualsProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rEqualsProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lNotEqualsProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lNotEqualsProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rNotEqualsProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rNotEqualsProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lLtProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lLtProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rLtProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rLtProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lGtProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lGtProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rGtProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rGtProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lLteProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lLteProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rLteProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rLteProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lGteProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lGteProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rGteProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rGteProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    // The arithmetic pairs (Add, Sub, Mul, Div, Mod) close the list, each with four registrations.
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lAddProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lAddProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rAddProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rAddProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lSubProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lSubProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rSubProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rSubProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lMulProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lMulProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rMulProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rMulProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lDivProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lDivProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rDivProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rDivProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lModProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lModProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:Type",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rModProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    RTTIManager.registerOccurs( "edu:umn:cs:melt:ableC:abstractsyntax:host:ExtType",
      "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rModProd",
      edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
  }
  
  /**
   * Each constant below holds the index passed as the third argument of one registerOccurs call.
   * As static final fields, they are fixed once this class has finished static initialization.
   * Because postInit is a static method of this class, calling it completes that initialization
   * first, so the registrations read the final values.
   */
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType;
  /**
   * This is the Expr index for callProd. It is distinct from the Type and ExtType indices on the
   * next two lines, because the same attribute needs a separate slot on each nonterminal.
   */
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_isDeref__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_exprInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_exprInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_objectInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_objectInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType;
  /**
   * This is the Expr index for addressOfProd. Together with the next two constants, it forms the
   * three slots that match this attribute's three registerOccurs calls.
   */
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType;
  public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type;
}
