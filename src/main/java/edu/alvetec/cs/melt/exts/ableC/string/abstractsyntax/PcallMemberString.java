/*
 * Models a string member call as an Expr tree node whose meaning comes entirely from forwarding.
 * The node has four parts: lhs, a deref flag, a member name rhs and an argument list a.
 * evalForward reads the decorated name's text and, for "substring", forwards to a PsubstringString
 * over the undecorated lhs and arguments. Any other name forwards to a PerrorExpr reporting that
 * the string has no such field, located at the name. Children are kept lazily in fields and forced
 * on first access. The nested Prodleton rebuilds a node from an AST after checking type, child
 * count and annotation names, while Factory builds one from positional arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.Perr;

/**
 * The attribute tables below are static, so every instance shares them; only the four child fields
 * vary per node.
 */
public final class PcallMemberString extends NExpr {
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_callMemberString;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Child positions used by getChild, getChildLazy, childTypes and the decorated-child lookups in
   * evalForward, e.g. index 2 is the member name.
   */
  public static final int i_lhs = 0;
  public static final int i_deref = 1;
  public static final int i_rhs = 2;
  public static final int i_a = 3;

  /**
   * The deref entry is null because that child is a Boolean rather than a tree type; order matches
   * the i_ indices.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"};
  
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Four slots, one per child; the static block at the end fills slots 0, 2 and 3 and leaves slot
   * 1, for the Boolean child, null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each field starts as whatever the caller passed, possibly an unevaluated thunk, and is
   * replaced by the forced value the first time its getter runs.
   */
  private Object child_lhs;
  private Object child_deref;
  private Object child_rhs;
  private Object child_a;
  
  /**
   * The other constructors funnel here, defaulting origin to null and isUniqueInvocation to false;
   * children are stored without being evaluated, and the location goes to the superclass.
   */
  public PcallMemberString(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_deref, final Object c_rhs, final Object c_a, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    
    child_lhs = c_lhs;
    child_deref = c_deref;
    child_rhs = c_rhs;
    child_a = c_a;
  }
  
  public PcallMemberString(final NOriginInfo origin, final Object c_lhs, final Object c_deref, final Object c_rhs, final Object c_a, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_deref, c_rhs, c_a, a_silver_core_location);
  }
  
  public PcallMemberString(final boolean isUniqueInvocation, final Object c_lhs, final Object c_deref, final Object c_rhs, final Object c_a, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_deref, c_rhs, c_a, a_silver_core_location);
  }
  
  public PcallMemberString(final Object c_lhs, final Object c_deref, final Object c_rhs, final Object c_a, final Object a_silver_core_location) {
    this(null, c_lhs, c_deref, c_rhs, c_a, a_silver_core_location);
  }
  
  /**
   * Forces the lhs child through Util.demand and writes the result back so later calls skip
   * re-evaluation; the other three getters follow the same pattern.
   */
  public final NExpr getChild_lhs() {
    NExpr result = (NExpr)Util.<NExpr>demand(child_lhs);
    child_lhs = result;
    return result;
  }
  
  public final Boolean getChild_deref() {
    Boolean result = (Boolean)Util.<Boolean>demand(child_deref);
    child_deref = result;
    return result;
  }
  
  public final NName getChild_rhs() {
    NName result = (NName)Util.<NName>demand(child_rhs);
    child_rhs = result;
    return result;
  }
  
  public final NExprs getChild_a() {
    NExprs result = (NExprs)Util.<NExprs>demand(child_a);
    child_a = result;
    return result;
  }
  
  /**
   * Forces the requested child; indices outside 0 to 3 give null rather than throwing.
   */
  public Object getChild(int index) {
    switch(index) {
      case 0:
        return this.getChild_lhs();
      case 1:
        return this.getChild_deref();
      case 2:
        return this.getChild_rhs();
      case 3:
        return this.getChild_a();
      default:
        return null;
    }
  }
  
  /**
   * Unlike getChild, returns the stored value untouched, so an unevaluated thunk stays
   * unevaluated.
   */
  public Object getChildLazy(int index) {
    switch(index) {
      case 0:
        return child_lhs;
      case 1:
        return child_deref;
      case 2:
        return child_rhs;
      case 3:
        return child_a;
      default:
        return null;
    }
  }
  
  /**
   * No child has a decoration site here, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 4;
  }
  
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
   * Builds a fresh node from the undecorated forms of children 0, 2 and 3, passing the deref flag
   * through as stored and reusing this node's location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PcallMemberString(context.childUndecoratedLazy(0), this.child_deref, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), this.anno_silver_core_location);
  }
  
  public boolean hasForward() {
    return true;
  }
  
  /**
   * The outer thunks are evaluated immediately, so the forward is computed on this call; only
   * matchExpr and matchFail stay lazy until the match needs them.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node)new Thunk(new Thunk.Evaluable<NExpr>() {
      public final NExpr eval() {
        // Reads the name attribute of the decorated member-name child (index 2) as a string; this
        // is the value the match below tests and the text the error message quotes.
        Thunk<StringCatter> matchExpr = new Thunk(new Thunk.Evaluable<StringCatter>() {
          public final StringCatter eval() {
            return (StringCatter)context.childDecorated(2).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
          }
        });
        return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
          public final NExpr eval() {
            // Built lazily so the error expression is only constructed when the member name is not
            // matched.
            Thunk<NExpr> matchFail = new Thunk(new Thunk.Evaluable<NExpr>() {
              public final NExpr eval() {
                return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                  public final NExpr eval() {
                    new Thunk(new Thunk.Evaluable<NExpr>() {
                      public final NExpr eval() {
                        return (NExpr)Util.<NExpr>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (NAST)null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:string:abstractsyntax String.sv:573:4\n")));
                      }
                    });
                    return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                      public final NExpr eval() {
                        Thunk<StringCatter> n = new Thunk(new Thunk.Evaluable<StringCatter>() {
                          public final StringCatter eval() {
                            return (StringCatter)matchExpr.eval();
                          }
                        });
                        // Wraps a single Perr message in a list; its location comes from the term
                        // that decorated child 2 was built from, so the error points at the member
                        // name. Its text is "string does not have field " followed by the name,
                        // e.g. "string does not have field length".
                        return (NExpr)new PerrorExpr(false, new ConsCell(new Perr((new OriginContext(context.getNode(), (NAST)null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return ((Alocation)Util.<Alocation>uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (NAST)null), context.childDecoratedLazy(2))))).getAnno_silver_core_location();
                          }
                        }), new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return new StringCatter(new StringCatter("string does not have field "), ((StringCatter)n.eval()));
                          }
                        })), ConsCell.nil), Init.global_builtin);
                      }
                    }).eval();
                  }
                }).eval();
              }
            });
            // Matches on the member name string, with one handled case; the scrutinee is the
            // forced value of matchExpr.
            return (new PatternLazy<StringCatter, NExpr>() {
              public final NExpr eval(final DecoratedNode context, StringCatter scrutineeIter) {
                StringCatter scrutinee = scrutineeIter;
                // Only the exact name "substring" is accepted; e.g. "Substring" falls through to
                // matchFail.
                if(scrutinee.equals("substring")) {
                  // Passes lhs and the argument list on in undecorated form, dropping the deref
                  // flag and the name, and takes the location from the term this whole node was
                  // decorated from.
                  return (NExpr)new PsubstringString(false, Thunk.<NExpr>transformUndecorate(context.childDecoratedLazy(0)), Thunk.<NExprs>transformUndecorate(context.childDecoratedLazy(3)), new Thunk(new Thunk.Evaluable<Object>() {
                    public final Object eval() {
                      return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (NAST)null), context))).getAnno_silver_core_location();
                    }
                  }));
                }
                
                // Any other name yields the error expression built by matchFail.
                return (NExpr)matchFail.eval();
              }
            }).eval(context, (StringCatter)matchExpr.eval());
          }
        }).eval();
      }
    }).eval();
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
  
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:callMemberString";
  }
  
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  
  public static final class Prodleton extends RTTIManager.Prodleton<PcallMemberString> {
    /**
     * Rebuilds a node from reflected ASTs, validating shape before converting any child; each
     * failure is raised as a SilverError or a wrapped trace exception naming this production.
     */
    public PcallMemberString reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      
      int silverCoreLocationIndex = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Rejects requests for a type that does not unify with Expr.
      if(!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:callMemberString AST.");
      
      // Exactly four children are required; e.g. three gives "expected 4 child(ren), but got 3."
      if(childASTs.length != 4)
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:callMemberString expected 4 child(ren), but got " + childASTs.length + ".");
      
      String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // The annotation names must equal this one-element array in order and content, so a missing
      // or extra annotation fails here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:callMemberString expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      Object c_lhs = null;
      Object c_deref;
      Object c_rhs;
      Object c_a;
      Object a_silver_core_location;
      // Children are reified in position order; a failure in any one is wrapped with that child's
      // name and index, so a bad argument list reports "a" and 3.
      try {
        c_lhs = Reflection.<NExpr>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
        c_deref = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:callMemberString", "lhs", 4, 0, e);
      }
      try {
        c_deref = Reflection.<Boolean>reify(rules, new BaseTypeRep("Boolean"), childASTs[1]);
        c_rhs = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:callMemberString", "deref", 4, 1, e);
      }
      try {
        c_rhs = Reflection.<NName>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[2]);
        c_a = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:callMemberString", "rhs", 4, 2, e);
      }
      try {
        c_a = Reflection.<NExprs>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"), childASTs[3]);
        a_silver_core_location = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:callMemberString", "a", 4, 3, e);
      }
      try {
        // The location AST is read from index 0, which is valid because exactly one annotation
        // name was accepted above.
        a_silver_core_location = Reflection.<NLocation>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[silverCoreLocationIndex]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:callMemberString", "silver:core:location", e);
      }
      return new PcallMemberString(c_lhs, c_deref, c_rhs, c_a, a_silver_core_location);
    }
    
    /**
     * Reads children strictly by position 0 to 3 and the location from annos[0]; counter is reset
     * to 0 before the annotations because the two arrays are indexed separately.
     */
    public PcallMemberString constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_lhs = children[counter];
      counter++;
      Object c_deref = children[counter];
      counter++;
      Object c_rhs = children[counter];
      counter++;
      Object c_a = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new PcallMemberString(c_lhs, c_deref, c_rhs, c_a, a_silver_core_location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:callMemberString";
    }
    
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    public String getTypeUnparse() {
      return "top::Expr ::= lhs::Expr deref::Boolean rhs::Name a::Exprs ";
    }
    
    public int getChildCount() {
      return 4;
    }
    
    public int getAnnoCount() {
      return 1;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  public RTTIManager.Prodleton<PcallMemberString> getProdleton() {
    return prodleton;
  }
  
  public static final RTTIManager.Prodleton<PcallMemberString> prodleton = new PcallMemberString.Prodleton();
  
  public static final NodeFactory<NExpr> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Same positional layout as constructDirect; the origin context is not passed to the node.
      return new PcallMemberString(children[0], children[1], children[2], children[3], annotations[0]);
    }
    
    public final AppTypeRep getType() {
      // Describes the curried constructor type: Expr, Boolean, Name and Exprs children plus a
      // location annotation, yielding an Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("Boolean")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:callMemberString";
    }
  }
  
  static void initProductionAttributeDefinitions() {
  }
  
  static  {
    // Child 0 is an Expr, so it uses this class's inherited-attribute count; the name and argument
    // children use their own types' counts.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NExprs.num_inh_attrs];
  }
}
