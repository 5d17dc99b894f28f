/*
 * Defines the childless continue statement node of the Stmt nonterminal and the attribute
 * equations that give it meaning. The equations live in static arrays indexed by slot numbers from
 * Init. initProductionAttributeDefinitions fills them once, and every instance shares them; the
 * instance methods only look entries up. The host attribute rebuilds a fresh node, pp prints
 * "continue" followed by a semicolon, and errors reports a misplaced continue using the inherited
 * control-statement context. Each remaining collection attribute starts from an empty list.
 * Prodleton and Factory let reflective reification and generic construction build the node with no
 * children and no annotations.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

@SuppressWarnings("unused")
public final class PcontinueStmt extends NStmt {
  /**
   * Empty because the production has no children; getChildTypes hands this same array out.
   */
  public static final String[] childTypes = {};


  /**
   * Taken from Init's counter for this production and used to size every per-local array below, so
   * all of them share one key space.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_continueStmt;
  /**
   * Local attribute names indexed by the same keys as localAttributes; getNameOfLocalAttr reads
   * from here.
   */
  public static final String[] occurs_local = new String[num_local_attrs];



  /**
   * Sized by NStmt's synthesized count so that any Stmt synthesized index is in range; a slot with
   * no equation stays null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStmt.num_syn_attrs];
  /**
   * Zero rows because there are no children, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for any key.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final common.Lazy[] localAttributes =  new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites =  new common.Lazy[num_local_attrs];
  /**
   * One row per local; the rows stay null unless they are filled in elsewhere.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStmt.num_inh_attrs];
  /**
   * Java default-initialises every entry to false, so getLocalIsForward reports false for each
   * key.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];


  /**
   * Empty for the same reason as childTypes: no children carry inherited context.
   */
  public static final int[] childInhContextTypeVars = new int[0];
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The other three constructors all funnel here, defaulting origin to null and the flag to false;
   * only the flag is passed on to the superclass.
   */
  public PcontinueStmt(final silver.core.NOriginInfo origin,final boolean isUniqueDecoratedAccess) {
    super(isUniqueDecoratedAccess);
  }
  public PcontinueStmt(final silver.core.NOriginInfo origin) { this(origin, false); }
  public PcontinueStmt(final boolean isUniqueDecoratedAccess) { this(null, isUniqueDecoratedAccess); }
  public PcontinueStmt() {
    this(null);
  }



  /**
   * With no children there is no valid index, so every index falls to default and yields null
   * instead of throwing.
   */
  public final Object getChild(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final Object getChildLazy(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 0;
  }

  /**
   * Returns the shared equation for the slot, or null when this production defines none for it.
   */
  public final common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public final common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public final common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The node holds no decorated children, so its undecorated form is the node itself.
   */
  public final common.Node evalUndecorate(common.DecoratedNode context) {
    return this;
  }

  /**
   * Reports no forward, which is why evalForward below throws; callers must check this first.
   */
  public final boolean hasForward() {
    return false;
  }

  public final common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:continueStmt erroneously claimed to forward");
  }

  public final common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public final common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public final common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public final String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:continueStmt";
  }

  @Override
  public final common.TypeRep getType() {
    // Builds a new BaseTypeRep on every call rather than caching one.
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
  }
  /**
   * Registers equations in the static arrays, so a single run serves every instance, and it must
   * run before any attribute of this production is demanded. Collection attributes are created
   * only when their slot is still null, so a collection set up earlier keeps its other
   * contributions and only receives this production's base value.
   */
  static void initProductionAttributeDefinitions() {
    // edu:umn:cs:melt:ableC:abstractsyntax:host:host Attr: Stmt

    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
      
      
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        {
          // The statement has no children to translate, so the host form is a new continue node
          // with the unique-access flag false.
          return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcontinueStmt(false);
        }
      }
    };
    // silver:langutil:pp:pp Attr: Stmt

    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new common.Lazy() {
      
      
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        {
          // Concatenates the text "continue" with a semicolon document, giving "continue;". The
          // semicolon is wrapped in a Thunk, so Psemi is invoked only when the concatenation is
          // rendered.
          return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("continue")), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            public final Object eval() {
              return silver.langutil.pp.Psemi.invoke(new common.OriginContext(context.getNode(), null));
            }
          }));
        }
      }
    };
    // silver:langutil:errors Attr: Stmt

    if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      // Creates the errors collection only when the slot is empty; setBase below then installs
      // this production's own base value.
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new silver.langutil.CAerrors(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      
      
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        {
          // Decorates the inherited controlStmtContext with no inherited attributes and reads its
          // continueValid flag. If the flag is true, the result is the empty list. If it is false,
          // the result is a one-element list holding an error with the message "continue statement
          // is in an invalid location" and a location whose six numeric fields are all -1.
          return ((Boolean)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_continueValid__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext)).booleanValue() ? common.ConsCell.nil : new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new silver.core.Ploc(false, new common.StringCatter("TODOcontinue"), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1), Integer.valueOf(-1)), new common.StringCatter("continue statement is in an invalid location")), common.ConsCell.nil);
        }
      }
    });
    // edu:umn:cs:melt:ableC:abstractsyntax:host:globalDecls Attr: Stmt

    if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAglobalDecls(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      
      
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        {
          // A continue statement declares nothing globally, so its base contribution is the empty
          // list.
          return common.ConsCell.nil;
        }
      }
    });
    // edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecls Attr: Stmt

    if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfunctionDecls(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      
      
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        {
          // Contributes no function declarations.
          return common.ConsCell.nil;
        }
      }
    });
    // edu:umn:cs:melt:ableC:abstractsyntax:env:defs Attr: Stmt

    if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      
      
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        {
          // Contributes no environment definitions.
          return common.ConsCell.nil;
        }
      }
    });
    // edu:umn:cs:melt:ableC:abstractsyntax:host:freeVariables Attr: Stmt

    if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfreeVariables(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      
      
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        {
          // Refers to no variables, so there are no free variables.
          return common.ConsCell.nil;
        }
      }
    });
    // edu:umn:cs:melt:ableC:abstractsyntax:env:functionDefs Attr: Stmt

    if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      
      
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        {
          // Contributes no function definitions.
          return common.ConsCell.nil;
        }
      }
    });
    // edu:umn:cs:melt:ableC:abstractsyntax:host:labelDefs Attr: Stmt

    if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAlabelDefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((common.CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new common.Lazy() {
      
      
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        {
          // Defines no labels; a labelled continue would come from a different production.
          return common.ConsCell.nil;
        }
      }
    });



  }

  

  /**
   * Singleton descriptor that getProdleton returns for every instance.
   */
  public static final common.RTTIManager.Prodleton<PcontinueStmt> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PcontinueStmt> {

    @Override
    public PcontinueStmt reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
      // Checks run in this order: the annotation name and AST arrays match in length (only when
      // assertions are enabled), the requested type unifies with Stmt, there are no child ASTs,
      // and there are no annotations. Any failure throws a SilverError naming this production.
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
      // Unifying with a type variable or with Stmt passes. Any other nonterminal fails, and the
      // message reports both types.
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " +  resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:continueStmt AST.");

      // For example, one child AST produces "expected 0 child(ren), but got 1."
      if (childASTs.length != 0)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:continueStmt expected 0 child(ren), but got " +  childASTs.length + ".");

      final String[] expectedAnnotationNames = {
        
      };

      // The expected list is empty, so Arrays.equals succeeds only for a zero-length
      // annotationNames array.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:continueStmt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      return new PcontinueStmt();
    }
    @Override
    public PcontinueStmt constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      // The children and annos arrays are not read, since the production takes neither.
      return new PcontinueStmt();
    }
    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:continueStmt"; }
    @Override
    public common.RTTIManager.Nonterminalton<NStmt> getNonterminalton() { return NStmt.nonterminalton; }
    @Override
    public String getTypeUnparse() {
      // The right-hand side is empty because the production has no children.
      return "top::Stmt ::= ";
    }
    @Override
    public int getChildCount() { return 0; }
    @Override
    public int getAnnoCount() { return 0; }
    @Override
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildTypes() { return childTypes;  }
    @Override
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public common.RTTIManager.Prodleton<PcontinueStmt> getProdleton() { return prodleton; }
  public static final common.NodeFactory<NStmt> factory = new Factory();
  public static final class Factory extends common.NodeFactory<NStmt> {
    public final NStmt invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Ignores its arguments and builds a node with a null origin and the flag false.
      return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcontinueStmt();
    }
    public final common.AppTypeRep getType() {
      // Describes a function of zero arguments whose result is Stmt.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
    }
    @Override public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:continueStmt";
    }
  }

}
