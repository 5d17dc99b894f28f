/*
 * Builds a declaration that instantiates a named template with explicit template arguments; it
 * prints as "inst name<args>;". Its equations chain through local attributes. templateItem comes
 * from the name child, and mangledName is built from the name and the arguments. fwrd is then
 * either an empty declaration list or the template item's declaration, given the mangled name and
 * rewritten with the arguments' substitutions. localErrors reads templateItem and fwrd's own
 * errors. evalForward uses localErrors to pick between fwrd and an error-typed variable
 * declaration. Static tables hold the equations by attribute number from Init and stay empty until
 * initProductionAttributeDefinitions fills them.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.rewriting.PtopDownSubs;

import java.util.Arrays;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnull;
import silver.langutil.Perr;
import silver.langutil.Pnested;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;
import silver.rewrite.PrewriteWith;

/**
 * Production node with two children, a Name and TemplateArgs; every node forwards, so attributes
 * with no equation here come from the forward tree.
 */
public final class PtemplateExprInstDecl extends NDecl {
  /**
   * Child index of the template name; used for every child lookup and must match the order in
   * getChild, the constructors and Factory.invoke.
   */
  public static final int i_n = 0;
  /**
   * Child index of the template arguments, the second child in every constructor and reify path.
   */
  public static final int i_tas = 1;
  
  /**
   * Child type names in child index order, handed out by Prodleton.getChildTypes.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs" };
  /**
   * Number of local attributes; sizes all the local tables below, so each local index from Init
   * must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl;
  /**
   * Local attribute names indexed like localAttributes; getNameOfLocalAttr reads from here.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Synthesized equations indexed by attribute number; in this file only the pp slot is set, other
   * slots stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, holding equations for the inherited attributes that child receives; the
   * rows are created in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Local attribute equations: templateItem, localErrors, mangledName and fwrd are set in
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Per-local rows of inherited equations given to a decorated local; only the fwrd row is filled
   * here, with isTopLevel, env and controlStmtContext.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Equations for inherited attributes passed to the forward tree;
   * initProductionAttributeDefinitions sets no entry here.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Per-local flags read by getLocalIsForward; nothing here sets one, so each stays false.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either an unevaluated thunk or the demanded Name; getChild_n replaces the thunk with its
   * result.
   */
  private Object child_n;
  /**
   * Same as child_n but for the TemplateArgs child, replaced on first demand by getChild_tas.
   */
  private Object child_tas;
  /**
   * Shared runtime descriptor used for reflection, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PtemplateExprInstDecl> prodleton = new Prodleton();
  /**
   * Shared factory that builds this production from a two-element children array.
   */
  public static final NodeFactory<NDecl> factory = new Factory();
  static {
    // Sizes the name child's row to Name's inherited count so Name attribute numbers from the host
    // Init fit as indices.
    childInheritedAttributes[PtemplateExprInstDecl.i_n] = new Lazy[NName.num_inh_attrs];
    // Sizes the argument child's row to TemplateArgs' inherited count, which paramNames indexes
    // into.
    childInheritedAttributes[PtemplateExprInstDecl.i_tas] = new Lazy[NTemplateArgs.num_inh_attrs];
  }
  
  /**
   * Fills the equation tables; until it runs, the entries looked up by getSynthesized, getLocal
   * and the inherited getters are null.
   */
  static void initProductionAttributeDefinitions() {
    // pp builds "inst " followed by the name's document, then "<", the argument documents joined
    // with ", ", and ">;". For a name printing as foo with argument documents int and float, the
    // result reads inst foo<int, float>;
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("inst ")), new Thunk(new Thunk.Evaluable<Object>() {
             public final Object eval() {
                
                
                // Renders the name child's pp through the Document Show instance; the thunk delays
                // this until the concatenation is shown.
                return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PtemplateExprInstDecl.i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);
              }
             
          
          })), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("<")), new Thunk(new Thunk.Evaluable<Object>() {
             public final Object eval() {
                
                
                // Wraps the imploded argument list in a thunk so the argument pps are demanded
                // only when the document is rendered.
                return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                     public final Object eval() {
                        // ppImplode puts the ", " text between each pair of argument documents;
                        // with one argument no separator appears, and with none the text between
                        // the angle brackets is empty.
                        return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(PtemplateExprInstDecl.i_tas, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs));
                      }
                     
                  
                  })}, null);
              }
             
          
          })), new Ptext(false, new StringCatter(">;"))));
      }
    
    };
    // The name child sees the same environment this declaration receives, so template lookup on
    // the name uses the surrounding scope.
    childInheritedAttributes[PtemplateExprInstDecl.i_n][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
      }
    
    };
    // templateItem is the item the name child resolves to as a template; localErrors, paramNames,
    // fwrd and evalForward all read it through localAsIs.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_165_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Reads the decorated name's templateItem directly rather than lazily, so demanding this
        // local forces the name's lookup.
        return context.childDecorated(PtemplateExprInstDecl.i_n).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
    
      }
    
    };
    // localErrors tests its cases in order and returns only the first one that applies. First come
    // the name's own lookup errors. Next, an item that is not a value. Next, an argument count
    // that differs from the parameter count, checked only when the item is not an error item.
    // Last, errors inside the instantiated declaration, reported only when no argument contains an
    // error type. Otherwise the result is the empty list.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_167_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // When templateLookupCheck on the name is non-empty those errors are returned unchanged,
        // so none of the later checks run for an unresolved name.
        return !Pnull.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PtemplateExprInstDecl.i_n, edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateLookupCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)).booleanValue()?context.childDecorated(PtemplateExprInstDecl.i_n).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateLookupCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name):!((Boolean)((DecoratedNode)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_165_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem)).booleanValue()?new common.ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                         public final Object eval() {
                            
                            
                            // The error position is the location annotation of the undecorated
                            // name term, so messages point at the template name.
                            return Util.<
                                          silver.core.Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PtemplateExprInstDecl.i_n))).getAnno_silver_core_location();
                    
                          }
                         
                      
                      }), new Thunk(new Thunk.Evaluable<Object>() {
                         public final Object eval() {
                            
                            
                            // Message is the name followed by " is not a value"; for name foo it
                            // reads foo is not a value.
                            return new StringCatter((StringCatter)context.childDecorated(PtemplateExprInstDecl.i_n).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new StringCatter(" is not a value"));
                    
                          }
                         
                      
                      })), common.ConsCell.nil):!((Boolean)((DecoratedNode)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_165_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_isItemError__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem)).booleanValue() && ((Boolean)new Isilver_core_Eq_Integer().getMember_neq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PtemplateExprInstDecl.i_tas, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs), new Thunk(new Thunk.Evaluable<Object>() {
                     // Parameter count is the length of the item's templateParams list, compared
                     // by Integer inequality against tas.count.
                     public final Object eval() {
                        
                        
                        // Length is looked up through the List Length instance and invoked as a
                        // function on the thunked parameter list.
                        return ((NodeFactory)Util.<
                                             common.NodeFactory<? extends java.lang.Object>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                               public final Object eval() {
                                  return ((DecoratedNode)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_165_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
                                }
                               
                            
                            })}, null);
                    
                      }
                     
                  
                  })}, null)).booleanValue()?new common.ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                         public final Object eval() {
                            
                            
                            return Util.<
                                          silver.core.Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PtemplateExprInstDecl.i_n))).getAnno_silver_core_location();
                    
                          }
                         
                      
                      }), new Thunk(new Thunk.Evaluable<Object>() {
                         public final Object eval() {
                            
                            
                            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                   public final Object eval() {
                                      // First half of the message. For name foo with two
                                      // parameters and three arguments the full text is: Wrong
                                      // number of template arguments for foo, expected 2 but got 3
                                      return new StringCatter(new StringCatter("Wrong number of template arguments for "), new StringCatter((StringCatter)context.childDecorated(PtemplateExprInstDecl.i_n).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new StringCatter(", ")));
                                    }
                                   
                                
                                }), new Thunk(new Thunk.Evaluable<Object>() {
                                   public final Object eval() {
                                      // Both counts are converted with the Integer toString
                                      // member; the expected count is recomputed here from
                                      // templateParams rather than reused from the comparison.
                                      return new StringCatter(new StringCatter("expected "), new StringCatter((StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                               public final Object eval() {
                                                  return ((NodeFactory)Util.<
                                                                            common.NodeFactory<? extends java.lang.Object>>uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
                                                           public final Object eval() {
                                                              return ((DecoratedNode)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_165_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
                                                            }
                                                           
                                                        
                                                        })}, null);
                                                }
                                               
                                            
                                            })}, null), new StringCatter(new StringCatter(" but got "), (StringCatter)new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PtemplateExprInstDecl.i_tas, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs)}, null))));
                                    }
                                   
                                
                                })}, null);
                    
                      }
                     
                  
                  })), common.ConsCell.nil):!((Boolean)context.childDecorated(PtemplateExprInstDecl.i_tas).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs)).booleanValue() && !Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                   // Only reached when no argument carries an error type; the fwrd declaration's
                   // own errors decide whether a nested report is produced.
                   public final Object eval() {
                      // Decorating fwrd here uses its local inherited equations (isTopLevel, env,
                      // controlStmtContext), so its errors match the tree evalForward would use.
                      return context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_189_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
                    }
                   
                
                })).booleanValue()?new common.ConsCell(new Pnested(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                         // A nested error groups the instantiated declaration's errors under one
                         // header placed at the template name's location.
                         public final Object eval() {
                            
                            
                            return Util.<
                                          silver.core.Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(PtemplateExprInstDecl.i_n))).getAnno_silver_core_location();
                    
                          }
                         
                      
                      }), new Thunk(new Thunk.Evaluable<Object>() {
                         public final Object eval() {
                            
                            
                            // Header reads "In instantiation " followed by the name and the
                            // argument documents shown at width 80 inside angle brackets, for
                            // example In instantiation foo<int, float>
                            return new StringCatter(new StringCatter("In instantiation "), new StringCatter((StringCatter)context.childDecorated(PtemplateExprInstDecl.i_n).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new StringCatter(new StringCatter("<"), new StringCatter((StringCatter)((NodeFactory)Util.<
                                                                                                                                                                                                                                                                      common.NodeFactory<? extends java.lang.Object>>uncheckedCast(new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show())).invoke(new OriginContext(context.getNode(), null), new Object[] {80, new Thunk(new Thunk.Evaluable<Object>() {
                                               public final Object eval() {
                                                  return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(PtemplateExprInstDecl.i_tas, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs));
                                                }
                                               
                                            
                                            })}, null), new StringCatter(">")))));
                    
                      }
                     
                  
                  }), new Thunk(new Thunk.Evaluable<Object>() {
                         public final Object eval() {
                            
                            
                            // The nested body is fwrd's full error list, so each problem inside
                            // the instantiated code still appears under the header.
                            return context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_189_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
                    
                          }
                         
                      
                      })), common.ConsCell.nil):common.ConsCell.nil;
      }
    
    };
    // The argument child learns the template's parameter names from templateItem, presumably to
    // pair each argument with its parameter when producing substDefs.
    childInheritedAttributes[PtemplateExprInstDecl.i_tas][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Reads templateParams from the same item localErrors uses, so the names given to the
        // arguments and the count checked against them come from one source.
        return 		((DecoratedNode)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_165_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
    
      }
    
    };
    // mangledName combines the name's string with the undecorated argument tree, so the same name
    // and arguments give the same mangled name here and in fwrd's lookup.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_187_2_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // transformUndecorate turns the decorated argument child back into a plain tree lazily, so
        // templateMangledName sees the arguments as written.
        return PtemplateMangledName.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PtemplateExprInstDecl.i_n, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), Thunk.transformUndecorate(context.childDecoratedLazy(PtemplateExprInstDecl.i_tas)));
      }
    
    };
    // fwrd is the declaration this production forwards to when no error was found. It is empty
    // when the mangled name already resolves in the environment. Otherwise it is the template's
    // declaration, built with the mangled name, and rewritten top-down with the arguments'
    // substitutions.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_189_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // A non-empty lookup means a value under the mangled name is already in scope, so an empty
        // Decls is produced instead of a second definition of the same instantiation.
        return !Pnull.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
             public final Object eval() {
                
                
                // lookupValue takes the mangled name lazily and the environment this declaration
                // inherits, the same env passed to fwrd below.
                return PlookupValue.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_187_2_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl));
              }
             
          
          })).booleanValue()?new Pdecls(false, new PnilDecl(false)):(NDecl)PrewriteWith.invoke(new OriginContext(context.getNode(), null), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"), new PtopDownSubs(false, context.childDecoratedSynthesizedLazy(PtemplateExprInstDecl.i_tas, edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs)), new Thunk(new Thunk.Evaluable<Object>() {
                     // The template item's decl attribute is a function from a Name to a
                     // declaration; it is applied to a builtin-located name built from the mangled
                     // string.
                     public final Object eval() {
                        
                        
                        // The result is rewritten with topDownSubs over the arguments' substDefs,
                        // and fromJust is taken on the Maybe the rewrite returns.
                        return ((NodeFactory)((DecoratedNode)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_165_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem)).invoke(new OriginContext(context.getNode(), null), new Object[] {new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_187_2_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl), Init.global_builtin)}, null);
                    
                      }
                     
                  
                  })).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
      }
    
    };
    // fwrd is decorated as a top-level declaration regardless of where this instantiation appears.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_189_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTopLevel__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Constant true; the isTopLevel flag of this node's own context is not consulted.
        return true;
    
      }
    
    };
    // fwrd shares this node's environment, matching what the mangled-name lookup in fwrd's own
    // equation uses.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_189_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
      }
    
    };
    // fwrd starts from the global initial control-statement context, not the one this node
    // inherits.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_189_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval());
    
      }
    
    };
    
  }
  
  /**
   * Children may be thunks and are stored as given; the getters force them. The origin argument is
   * not stored by this constructor.
   */
  public PtemplateExprInstDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_tas) {
    super(isUniqueInvocation);
    
    this.child_n = c_n;
    this.child_tas = c_tas;
  }
  
  /**
   * Delegates with isUniqueInvocation false; the other two constructors also end here or in the
   * full one.
   */
  public PtemplateExprInstDecl(final NOriginInfo origin, final Object c_n, final Object c_tas) {
    this(origin, false, c_n, c_tas);
  }
  
  public PtemplateExprInstDecl(final boolean isUniqueInvocation, final Object c_n, final Object c_tas) {
    this(null, isUniqueInvocation, c_n, c_tas);
  }
  
  public PtemplateExprInstDecl(final Object c_n, final Object c_tas) {
    this(null, c_n, c_tas);
  }
  
  /**
   * Util.demand forces a thunk or passes a value through; writing the result back means later
   * calls skip evaluation.
   */
  public final NName getChild_n() {
    NName result = (NName)Util.demand(child_n);
    child_n = result;
    return result;
  }
  
  /**
   * Same forcing and caching as getChild_n, cast to TemplateArgs.
   */
  public final NTemplateArgs getChild_tas() {
    NTemplateArgs result = (NTemplateArgs)Util.demand(child_tas);
    child_tas = result;
    return result;
  }
  
  /**
   * Index 0 is the name and 1 the arguments, both forced; any other index gives null.
   */
  public Object getChild(int index) {
    switch(index) {
      case 0:
        return getChild_n();
      case 1:
        return getChild_tas();
      default:
        return null;
    }
  }
  
  /**
   * Returns the stored field without forcing, so callers may receive an unevaluated thunk.
   */
  public Object getChildLazy(int index) {
    switch(index) {
      case 0:
        return child_n;
      case 1:
        return child_tas;
      default:
        return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch(index) {
      default:
        return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * Index is a synthesized attribute number; slots other than pp are null here.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Rebuilds the production from the undecorated children, taken lazily so neither child is
   * forced.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PtemplateExprInstDecl(context.childUndecoratedLazy(PtemplateExprInstDecl.i_n), context.childUndecoratedLazy(PtemplateExprInstDecl.i_tas));
  }
  
  /**
   * Always true, so every node is given a forward tree by evalForward.
   */
  public boolean hasForward() {
    return true;
  }
  
  /**
   * Forwards to the real declaration only when all three conditions hold. The template item must
   * not be an error item, no argument may contain an error type, and localErrors must be empty. In
   * every other case it forwards to a variable declaration of an error type.
   */
  public Node evalForward(final DecoratedNode context) {
    // On failure the fallback declares the mangled name with a bare base type and no initializer,
    // under a type expression carrying localErrors, so the errors travel with that name. When the
    // item is an error item or an argument has an error type but localErrors is empty, that error
    // type carries an empty list.
    return !((Boolean)((DecoratedNode)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_165_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_isItemError__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem)).booleanValue() && !((Boolean)context.childDecorated(PtemplateExprInstDecl.i_tas).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs)).booleanValue() && Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_167_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl)).booleanValue()?new PdecDecl(false, context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_189_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl)):new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false), new PerrorTypeExpr(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_167_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl)), new PconsDeclarator(false, new Pdeclarator(false, new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_187_2_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateExprInstDecl), Init.global_builtin), new PbaseTypeExpr(false), new PnilAttribute(false), new PnothingInitializer(false)), new PnilDeclarator(false)));
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }
  
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  /**
   * Index follows localAttributes numbering; entries are whatever occurs_local holds.
   */
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateExprInstDecl";
  }
  
  public final RTTIManager.Prodleton<PtemplateExprInstDecl> getProdleton() {
    return prodleton;
  }
  
  /**
   * Each instance reports the host Decl type, the nonterminal this production builds.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
  }
  
  /**
   * Builds the production from positional children; annotations and the origin context are ignored
   * since the production has none of its own.
   */
  public final static class Factory extends NodeFactory<NDecl> {
    public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] must be the Name and children[1] the TemplateArgs, matching i_n and i_tas.
      return new PtemplateExprInstDecl(children[0], children[1]);
    }
    
    public final AppTypeRep getType() {
      // Curried type: a two-argument function from Name and TemplateArgs to Decl, with no named
      // annotation parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateExprInstDecl";
    }
    
  }
  
  /**
   * Reflection descriptor: reify rebuilds this production from generic AST values, checking the
   * result type, child count and annotations first.
   */
  public final static class Prodleton extends RTTIManager.Prodleton<PtemplateExprInstDecl> {
    public final PtemplateExprInstDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Each annotation name must have a matching AST; with no annotations both arrays are
      // expected empty.
      assert annotationNames.length == annotationASTs.length;
      
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
      // The requested result type must unify with Decl; otherwise reify stops before touching any
      // child.
      if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateExprInstDecl AST.");
      
      // Exactly two child ASTs are accepted; any other count raises an error naming the count
      // received.
      if(childASTs.length != 2) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateExprInstDecl expected 2 child(ren), but got " + childASTs.length + ".");
      
      String[] expectedAnnotationNames = new String[] {};
      // This production takes no annotations, so any supplied annotation name fails the comparison
      // with the empty array.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateExprInstDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + '.');
      
      Object c_n = null;
      Object c_tas = null;
      
      // Each child is reified against its expected type; a failure is rethrown with the production
      // name, child name, child count and index so the trace points at the failing child.
      try {
        c_n = Reflection.<NName>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateExprInstDecl", "n", 2, 0, e);
      }
      
      try {
        c_tas = Reflection.<NTemplateArgs>reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateExprInstDecl", "tas", 2, 1, e);
      }
      
      // Both children are already reified values here, so the plain two-argument constructor is
      // enough.
      return new PtemplateExprInstDecl(c_n, c_tas);
    }
    
    /**
     * Takes children positionally in i_n then i_tas order without type checks; annotations are
     * ignored.
     */
    public final PtemplateExprInstDecl constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_n = children[counter];
      ++counter;
      final Object c_tas = children[counter];
      ++counter;
      
      counter = 0;
      return new PtemplateExprInstDecl(c_n, c_tas);
    }
    
    public final String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateExprInstDecl";
    }
    
    public final RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
      return NDecl.nonterminalton;
    }
    
    /**
     * Signature text shown for this production in reflection messages: a Decl built from a Name
     * and TemplateArgs.
     */
    public final String getTypeUnparse() {
      return "top::Decl ::= n::Name tas::TemplateArgs ";
    }
    
    public final int getChildCount() {
      return 2;
    }
    
    public final int getAnnoCount() {
      return 0;
    }
    
    /**
     * Inherited attribute names are those of Decl as a whole, since the production adds none of
     * its own.
     */
    public final String[] getOccursInh() {
      return NDecl.occurs_inh;
    }
    
    public final String[] getChildTypes() {
      return childTypes;
    }
    
    /**
     * Exposes the same static table the equations were registered in, so reflection sees the child
     * inherited equations set above.
     */
    public final Lazy[][] getChildInheritedAttributes() {
      return PtemplateExprInstDecl.childInheritedAttributes;
    }
    
  }
  
}
