/*
 * Represents a template argument that consists only of a name string, as a tree node with a single
 * child n and no forward. Attribute behaviour lives in the static synthesizedAttributes table,
 * which stays empty until initProductionAttributeDefinitions installs one evaluator per supported
 * attribute: a canonical copy, pretty-printing, the mangled name, the argument's name expression,
 * the error-type flag and a substitution rewrite. The evaluators read n through the decorated
 * context rather than through the field. The Prodleton rebuilds nodes from reflected ASTs after
 * checking their shape, while Factory builds them from a plain children array.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Ptext;
import silver.rewrite.PanyASTExpr;
import silver.rewrite.PapplyASTExpr;
import silver.rewrite.PconsASTExpr;
import silver.rewrite.PconsASTPattern;
import silver.rewrite.PconsNamedASTExpr;
import silver.rewrite.PconsNamedASTPattern;
import silver.rewrite.PeqeqASTExpr;
import silver.rewrite.PnamedASTExpr;
import silver.rewrite.PnamedASTPattern;
import silver.rewrite.PnilASTExpr;
import silver.rewrite.PnilASTPattern;
import silver.rewrite.PnilNamedASTExpr;
import silver.rewrite.PnilNamedASTPattern;
import silver.rewrite.PprodCallASTExpr;
import silver.rewrite.PprodCallASTPattern;
import silver.rewrite.Prequire;
import silver.rewrite.PrewriteRule;
import silver.rewrite.Psequence;
import silver.rewrite.PvarASTExpr;
import silver.rewrite.PvarASTPattern;

public final class PnameTemplateArg extends NTemplateArg {

  /**
   * Index of the only child; reify, constructDirect and Factory all take n from position 0.
   */
  public static final int i_n = 0;
  public static final String[] childTypes = new String[] {null};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_nameTemplateArg;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by Init attribute keys. Slots that
   * initProductionAttributeDefinitions does not set stay null, and getSynthesized returns whatever
   * is stored.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTemplateArg.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTemplateArg.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  private Object child_n;

  public PnameTemplateArg(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n) {
    super(isUniqueInvocation);
    this.child_n = c_n;
  }

  /**
   * These overloads default isUniqueInvocation to false and origin to null. The one-argument form,
   * used by reify, constructDirect and Factory, therefore always gives a non-unique node.
   */
  public PnameTemplateArg(final NOriginInfo origin, final Object c_n) { this(origin, false, c_n); }
  public PnameTemplateArg(final boolean isUniqueInvocation, final Object c_n) { this(null, isUniqueInvocation, c_n); }
  public PnameTemplateArg(final Object c_n) { this(null, c_n); }

  public final StringCatter getChild_n() {
    // Forces n to a StringCatter and caches it in the field, so getChildLazy returns the forced
    // string afterwards.
    final StringCatter result = (StringCatter) Util.demand(child_n);
    child_n = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_n: return this.getChild_n();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_n: return child_n;
    default: return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Undecorating returns this same node, not a rebuilt copy.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward reports false, so this is not expected to be reached; if it is, it fails with an
   * internal error that names the production.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nameTemplateArg erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nameTemplateArg";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg");
  }


  // Attribute definitions
  static void initProductionAttributeDefinitions() {
    // Builds a new nameTemplateArg around the same child n, passed possibly still lazy, so the
    // canonical form is an equal but separate undecorated node marked non-unique.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // top.canonicalType = nameTemplateArg(n)
        final OriginContext originCtx = context.originCtx;
        return new PnameTemplateArg(false, context.childAsIsLazy((int)0));
      }
    };
    // Pretty-prints as the bare name, with n handed to text lazily through childAsIsLazy.
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // top.pp = text(n)
        final OriginContext originCtx = context.originCtx;
        return new Ptext(false, context.childAsIsLazy((int)0));
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // top.mangledName = n
        final OriginContext originCtx = context.originCtx;
        // The mangled name is n itself, with no prefix or escaping; for example, an argument named
        // foo mangles to foo.
        return context.childAsIs((int)0);
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // top.argName = valueTemplateArgName(declRefExpr(name(n, location=builtinLoc), location=builtinLoc), location=builtinLoc)
        final OriginContext originCtx = context.originCtx;
        // Treats the name as a value argument by building a reference expression to name n, with
        // every location set to the builtin location. For example, n = "size" gives
        // valueTemplateArgName(declRefExpr(name("size"))).
        return new PvalueTemplateArgName(false, new PdeclRefExpr(false, new Pname(false, context.childAsIsLazy((int)0), Init.global_builtin), Init.global_builtin), Init.global_builtin);
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // top.containsErrorType = false
        final OriginContext originCtx = context.originCtx;
        // Constant false: this production never reports an error type, whatever n is.
        return false;
      }
    };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        // rewrites name(n1, location=l) into name(n, location=l) when n1 is this argument's paramName
        final OriginContext originCtx = context.originCtx;
        // A sequence of two steps. First, require matches a host name(n1, location=l) and succeeds
        // only when n1 equals the paramName read from this decorated argument (context). Then the
        // rule rebuilds the name with n in place of n1 and keeps l. Example: with paramName "T"
        // and n "x", name("T", location=l) becomes name("x", location=l), while name("U",
        // location=l) fails the require step and is left alone.
        return new Psequence(false, new Prequire(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:name"), new PconsASTPattern(false, new PvarASTPattern(false, new StringCatter("n1")), new PnilASTPattern(false)), new PconsNamedASTPattern(false, new PnamedASTPattern(false, new StringCatter("silver:core:location"), new PvarASTPattern(false, new StringCatter("l"))), new PnilNamedASTPattern(false))), new PeqeqASTExpr(false, new PvarASTExpr(false, new StringCatter("n1")), new PapplyASTExpr(false, new PanyASTExpr(false, new NodeFactory<StringCatter>() {
          // edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:paramName
          @Override
          public final StringCatter invoke(final OriginContext context, final Object[] args, final Object[] namedArgs) {
            // The lambda reads the paramName inherited attribute from its single Decorated
            // TemplateArg argument. It is applied to context, so the comparison uses the paramName
            // this node was given.
            return (StringCatter) ((DecoratedNode) Util.demandIndex(args, 0)).inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg);
          }
          // Decorated TemplateArg -> String
          @Override
          public final TypeRep getType() {
            return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg"))), new BaseTypeRep("String"));
          }
          @Override
          public final String toString() {
            return "lambda at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:Expr.sv:328:12";
          }
        }), new PconsASTExpr(false, new PanyASTExpr(false, context), new PnilASTExpr(false)), new PnilNamedASTExpr(false)))), new PrewriteRule(false, new PprodCallASTPattern(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:name"), new PconsASTPattern(false, new PvarASTPattern(false, new StringCatter("n1")), new PnilASTPattern(false)), new PconsNamedASTPattern(false, new PnamedASTPattern(false, new StringCatter("silver:core:location"), new PvarASTPattern(false, new StringCatter("l"))), new PnilNamedASTPattern(false))), new PprodCallASTExpr(false, new StringCatter("edu:umn:cs:melt:ableC:abstractsyntax:host:name"), new PconsASTExpr(false, new PanyASTExpr(false, context.childAsIsLazy((int)0)), new PnilASTExpr(false)), new PconsNamedASTExpr(false, new PnamedASTExpr(false, new StringCatter("silver:core:location"), new PvarASTExpr(false, new StringCatter("l"))), new PnilNamedASTExpr(false)))));
      }
    };
  }


  // RTTIManager.Prodleton
  public static final RTTIManager.Prodleton<PnameTemplateArg> prodleton = new Prodleton();

  // Prodleton<PnameTemplateArg>
  public static final class Prodleton extends RTTIManager.Prodleton<PnameTemplateArg> {
    /**
     * Runtime descriptor for this production. It rebuilds nodes from a reflected AST (reify) or
     * from raw children (constructDirect), and it reports the production's name, signature and
     * child and annotation counts.
     */
    public Prodleton() {}
    @Override
    public PnameTemplateArg reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Annotation names and ASTs are paired by position, so the two arrays must have the same
      // length.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg");
      // The requested result type must unify with TemplateArg; otherwise reify fails before it
      // touches the children.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found "+givenType.toString()+" production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nameTemplateArg AST.");
      // Exactly one child is required; for example, two child ASTs produce "expected 1 child(ren),
      // but got 2."
      if (childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nameTemplateArg expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // This production takes no annotations, so any annotation name makes reify fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nameTemplateArg expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_n = null;
      try {
        // The single child is reified as a String under the same rewrite rules. A failure is
        // rethrown as a ChildReifyTraceException that names the production and the child n.
        c_n = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nameTemplateArg", "n", 1, 0, e);
      }
      return new PnameTemplateArg(c_n);
    }
    @Override
    public PnameTemplateArg constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      // Takes n straight from children[0], with none of reify's type, count or annotation checks.
      final Object c_n = children[counter];
      counter++;
      counter = 0;
      return new PnameTemplateArg(c_n);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nameTemplateArg";
    }
    public RTTIManager.Nonterminalton<NTemplateArg> getNonterminalton() {
      return NTemplateArg.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::TemplateArg ::= n::String ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return PnameTemplateArg.occurs_inh;
    }
    public String[] getChildTypes() {
      return PnameTemplateArg.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PnameTemplateArg.childInheritedAttributes;
    }
  } // end class PnameTemplateArg.Prodleton
  /**
   * Every instance reports the one shared Prodleton.
   */
  @Override
  public RTTIManager.Prodleton<PnameTemplateArg> getProdleton() { return prodleton; }

  public static final NodeFactory<NTemplateArg> factory = new Factory();

  // NodeFactory<NTemplateArg>
  public static final class Factory extends NodeFactory<NTemplateArg> {
    public Factory() {}
    // TemplateArg ::= n::String
    @Override
    public final NTemplateArg invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds the node from children[0]; this production has no annotations, so the annotations
      // array is not consulted.
      return new PnameTemplateArg(children[0]);
    }
    // TemplateArg ::= n::String
    @Override
    public final AppTypeRep getType() {
      // Function type String -> TemplateArg: one positional parameter and no named ones.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nameTemplateArg";
    }
  }

} // end class PnameTemplateArg
